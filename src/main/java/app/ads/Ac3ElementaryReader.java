/*
 * Parses a stream of AC-3, E-AC-3 or AC-4 audio frames into timed samples; variant 0 takes the
 * AC-3 path of consume and any other variant takes the AC-4 path. consume runs a three-state
 * machine over the shared fields: it scans for a two-byte sync word (state 0), buffers the
 * fixed-size header (state 1), then passes the frame body through (state 2). createTracks must run
 * before consume so that output and formatId are set. packetStarted supplies the timestamp that
 * the first completed frame needs, and seek drops any partial frame.
 */
package app.ads;

import bits.BitReader;

import java.util.Objects;

public final class Ac3ElementaryReader implements StreamReader {
    /**
     * Track format id taken from the id generator in createTracks and copied into every format
     * this reader builds.
     */
    public String formatId;
    /**
     * Track that receives formats, sample bytes and sample metadata; it is null until createTracks
     * runs, and consume checks that it is set.
     */
    public SampleSink output;
    /**
     * Duration of one frame in microseconds, computed from the last parsed header and added to
     * timeUs after each frame.
     */
    public long sampleDurationUs;
    /**
     * Last format sent to output; a new one is built and sent only when channel count, sample rate
     * or MIME type changes.
     */
    public TrackFormat format;
    /**
     * Byte length of the current frame including its header, taken from the last parsed header.
     */
    public int sampleSize;
    /**
     * Selects the codec path: 0 runs the AC-3 and E-AC-3 parser in consume, and variant 1 also
     * gets the 16-byte header buffer in the constructor.
     */
    public final int variant;
    /**
     * Bit view used to parse the header; headerBytes wraps the same array, so the bytes copied in
     * through headerBytes.data are exactly what this reads.
     */
    public final BitReader headerBits;
    public final ByteReader headerBytes;
    /**
     * Parser state: 0 searches for sync, 1 fills the header buffer, 2 copies the rest of the
     * frame.
     */
    public int state;
    /**
     * Timestamp for the next frame; the value -9223372036854775807L marks it unset, and it must be
     * set by packetStarted before a frame completes.
     */
    public long timeUs;
    public final String language;
    public final int roleFlags;
    /**
     * Bytes of the current frame seen so far, counting the header; it is not reset when the header
     * completes, so the body copy continues from the header length up to sampleSize.
     */
    public int bytesRead;
    /**
     * True when the last byte scanned was the first sync byte, so a sync word split across two
     * consume calls is still found.
     */
    public boolean syncPending;

    /**
     * Both branches start in state 0 with timeUs unset; the AC-3 branch relies on the default zero
     * and false values for bytesRead and syncPending.
     */
    public Ac3ElementaryReader(String language, int roleFlags, int variant) {
        this.variant = variant;
        if (variant != 1) {
            // AC-3 and E-AC-3 headers use a 128-byte buffer
            BitReader bits = headerBits = new BitReader(128, new byte[128]);
            headerBytes = new ByteReader(bits.data);
            state = 0;
            timeUs = -9223372036854775807L;
            this.language = language;
            this.roleFlags = roleFlags;
            return;
        }
        // AC-4 headers use a 16-byte buffer
        BitReader bits = headerBits = new BitReader(16, new byte[16]);
        headerBytes = new ByteReader(bits.data);
        state = 0;
        bytesRead = 0;
        syncPending = false;
        timeUs = -9223372036854775807L;
        this.language = language;
        this.roleFlags = roleFlags;
    }

    /**
     * Consumes all of input, which may end mid-sync, mid-header or mid-frame; the fields keep
     * enough to resume on the next call. Each outer pass acts on the current state and returns
     * only once input is exhausted.
     */
    @Override
    public final void consume(ByteReader input) {
        int variant = this.variant;
        int roleFlags = this.roleFlags;
        String language = this.language;
        BitReader headerBits = this.headerBits;
        ByteReader headerBytes = this.headerBytes;
        switch (variant) {
            case 0:
                // Fails if createTracks has not yet set output.
                media.Checks.checkNotNull(this.output);
                while (true) {
                    int available = input.limit - input.position;
                    if (available <= 0) {
                        return;
                    }
                    int state = this.state;
                    if (state != 0) {
                        if (state != 1) {
                            // Copies no more than the bytes left in this frame, so the next
                            // frame's sync word stays in input. Example: sampleSize 768, bytesRead
                            // 128 after the header and 1000 bytes available copy 640.
                            int min = Math.min(available, sampleSize - this.bytesRead);
                            this.output.sampleData(min, input);
                            // Once the whole frame is written, its metadata goes out with the
                            // pending timestamp, and the timestamp advances by one frame duration,
                            // for example 32000 us for 1536 samples at 48000 Hz.
                            if ((this.bytesRead += min) == sampleSize) {
                                // A frame that finishes before any packetStarted, or right after
                                // seek, fails here.
                                media.Checks.checkState(timeUs != -9223372036854775807L);
                                this.output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                                timeUs += sampleDurationUs;
                                this.state = 0;
                            }
                            continue;
                        }
                        byte[] header = headerBytes.data;
                        // Fills the header buffer up to 128 bytes across as many calls as needed;
                        // bytesRead starts at 2 because the sync bytes are already stored.
                        int min = Math.min(available, 128 - this.bytesRead);
                        input.readBytes(header, this.bytesRead, min);
                        if ((this.bytesRead += min) == 128) {
                            // Peeks the 5-bit bitstream id 40 bits in, then rewinds so that either
                            // header parser starts from the buffer start.
                            headerBits.setPosition(0);
                            int startPosition = headerBits.getPosition();
                            headerBits.skipBits(40);
                            int bitstreamId = headerBits.readBits(5);
                            headerBits.setPosition(startPosition);
                            int[] channelCounts = audio.Ac3Tables.channelCounts;
                            int[] sampleRates = audio.Ac3Tables.sampleRates;
                            int sampleRate = -1;
                            int frameSize;
                            int channelCount;
                            String mimeType;
                            int samplesPerFrame;
                            int bitrate;
                            // An id of 10 or below takes the AC-3 layout in the else branch.
                            if (bitstreamId > 10) {
                                // E-AC-3 syncframe
                                headerBits.skipBits(16);
                                // Maps the 2-bit stream type code to 0, 1 or 2; code 3 becomes -1,
                                // so none of the later stream-type checks match it.
                                int streamTypeBits = headerBits.readBits(2);
                                int streamType;
                                if (streamTypeBits != 0) {
                                    if (streamTypeBits != 1) {
                                        if (streamTypeBits != 2) {
                                            streamType = -1;
                                        } else {
                                            streamType = 2;
                                        }
                                    } else {
                                        streamType = 1;
                                    }
                                } else {
                                    streamType = 0;
                                }
                                headerBits.skipBits(3);
                                // Frame size is coded as a word count minus one; each word is 2
                                // bytes, so frameSize below is twice frameWords.
                                int frameWords = headerBits.readBits(11) + 1;
                                int sampleRateCode = headerBits.readBits(2);
                                int blocksPerFrame;
                                int blocksCode;
                                // Sample rate code 3 takes the rate from the half-rate table and
                                // fixes 6 blocks with blocksCode 3; otherwise the next 2 bits pick
                                // the block count.
                                if (sampleRateCode == 3) {
                                    sampleRate = audio.Ac3Tables.halfSampleRates[headerBits.readBits(2)];
                                    blocksCode = 3;
                                    blocksPerFrame = 6;
                                } else {
                                    blocksCode = headerBits.readBits(2);
                                    blocksPerFrame = audio.Ac3Tables.blocksPerFrame[blocksCode];
                                    sampleRate = sampleRates[sampleRateCode];
                                }
                                frameSize = frameWords + frameWords;
                                // Bits per second from bytes per frame, which is frameSize *
                                // sampleRate * 8 / (blocks * 256). Example: 768 bytes at 48000 Hz
                                // with 6 blocks gives 768*48000/192 = 192000.
                                bitrate = frameSize * sampleRate / (blocksPerFrame * 32);
                                int channelMode = headerBits.readBits(3);
                                int lfeOn = headerBits.readBit() ? 1 : 0;
                                // Table channel count for the channel mode, plus one when the LFE
                                // bit is set.
                                channelCount = channelCounts[channelMode] + lfeOn;
                                // The reads from here on only skip optional fields, each guarded
                                // by its presence flag, so that the bit position lands on the
                                // extension flag checked at the end; dropping or reordering any
                                // read shifts every later field.
                                headerBits.skipBits(10);
                                if (headerBits.readBit()) {
                                    headerBits.skipBits(8);
                                }
                                // mode keeps the channel mode for the conditional skips below;
                                // mode 0 first skips its own optional fields.
                                int mode;
                                if (channelMode == 0) {
                                    headerBits.skipBits(5);
                                    if (headerBits.readBit()) {
                                        headerBits.skipBits(8);
                                    }
                                    mode = 0;
                                    channelMode = 0;
                                } else {
                                    mode = channelMode;
                                }
                                // Only stream type 1 carries this optional 16-bit field.
                                if (streamType == 1) {
                                    if (headerBits.readBit()) {
                                        headerBits.skipBits(16);
                                    }
                                    streamType = 1;
                                }
                                // Mixing metadata block, whose layout depends on mode and LFE and,
                                // for stream type 0, on several further nested flags.
                                if (headerBits.readBit()) {
                                    if (mode > 2) {
                                        headerBits.skipBits(2);
                                    }
                                    if ((mode & 1) != 0 && mode > 2) {
                                        headerBits.skipBits(6);
                                    }
                                    if ((mode & 4) != 0) {
                                        headerBits.skipBits(6);
                                    }
                                    if (lfeOn != 0 && headerBits.readBit()) {
                                        headerBits.skipBits(5);
                                    }
                                    if (streamType == 0) {
                                        if (headerBits.readBit()) {
                                            headerBits.skipBits(6);
                                        }
                                        if (mode == 0 && headerBits.readBit()) {
                                            headerBits.skipBits(6);
                                        }
                                        if (headerBits.readBit()) {
                                            headerBits.skipBits(6);
                                        }
                                        // Mix types 1 and 2 have fixed sizes; type 3 has nested
                                        // optional fields followed by a variable-length block.
                                        int mixType = headerBits.readBits(2);
                                        if (mixType == 1) {
                                            headerBits.skipBits(5);
                                        } else if (mixType == 2) {
                                            headerBits.skipBits(12);
                                        } else if (mixType == 3) {
                                            int mixDataSize = headerBits.readBits(5);
                                            if (headerBits.readBit()) {
                                                headerBits.skipBits(5);
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(4);
                                                }
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(4);
                                                }
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(4);
                                                }
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(4);
                                                }
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(4);
                                                }
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(4);
                                                }
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(4);
                                                }
                                                if (headerBits.readBit()) {
                                                    if (headerBits.readBit()) {
                                                        headerBits.skipBits(4);
                                                    }
                                                    if (headerBits.readBit()) {
                                                        headerBits.skipBits(4);
                                                    }
                                                }
                                            }
                                            if (headerBits.readBit()) {
                                                headerBits.skipBits(5);
                                                if (headerBits.readBit()) {
                                                    headerBits.skipBits(7);
                                                    if (headerBits.readBit()) {
                                                        headerBits.skipBits(8);
                                                    }
                                                }
                                            }
                                            // Skips the remaining mix data of (mixDataSize + 2)
                                            // bytes, for example 5 bytes or 40 bits when
                                            // mixDataSize is 3, then aligns to a byte boundary.
                                            headerBits.skipBits((mixDataSize + 2) * 8);
                                            headerBits.byteAlign();
                                        }
                                        if (mode < 2) {
                                            if (headerBits.readBit()) {
                                                headerBits.skipBits(14);
                                            }
                                            if (channelMode == 0 && headerBits.readBit()) {
                                                headerBits.skipBits(14);
                                            }
                                        }
                                        // With blocksCode 0 one 5-bit field is skipped; otherwise
                                        // each block has its own optional 5-bit field.
                                        if (headerBits.readBit()) {
                                            if (blocksCode == 0) {
                                                headerBits.skipBits(5);
                                                blocksCode = 0;
                                            } else {
                                                for (int block = 0; block < blocksPerFrame; block++) {
                                                    if (headerBits.readBit()) {
                                                        headerBits.skipBits(5);
                                                    }
                                                }
                                            }
                                        }
                                        streamType = 0;
                                    }
                                }
                                // Optional informational block; its final bit exists only when
                                // sampleRateCode is below 3.
                                if (headerBits.readBit()) {
                                    headerBits.skipBits(5);
                                    if (mode == 2) {
                                        headerBits.skipBits(4);
                                        mode = 2;
                                    }
                                    if (mode >= 6) {
                                        headerBits.skipBits(2);
                                    }
                                    if (headerBits.readBit()) {
                                        headerBits.skipBits(8);
                                    }
                                    if (mode == 0 && headerBits.readBit()) {
                                        headerBits.skipBits(8);
                                    }
                                    if (sampleRateCode < 3) {
                                        headerBits.skipBit();
                                    }
                                }
                                // Stream type 0 has one more bit unless blocksCode is 3, and
                                // stream type 2 has a 6-bit field when blocksCode is 3 or its flag
                                // bit is set.
                                if (streamType == 0 && blocksCode != 3) {
                                    headerBits.skipBit();
                                }
                                if (streamType == 2 && (blocksCode == 3 || headerBits.readBit())) {
                                    headerBits.skipBits(6);
                                }
                                // The MIME type becomes audio/eac3-joc only when the extension
                                // flag is set and the next 6-bit and 8-bit fields both read 1; a
                                // failed check stops further reads.
                                if (headerBits.readBit() && headerBits.readBits(6) == 1 && headerBits.readBits(8) == 1) {
                                    mimeType = "audio/eac3-joc";
                                } else {
                                    mimeType = "audio/eac3";
                                }
                                // 256 samples per block, so 6 blocks give 1536.
                                samplesPerFrame = blocksPerFrame * 256;
                            } else {
                                // AC-3 syncframe
                                headerBits.skipBits(32);
                                // Sample rate code 3 gives a null MIME type and leaves sampleRate
                                // at -1.
                                int sampleRateCode = headerBits.readBits(2);
                                mimeType = sampleRateCode == 3 ? null : "audio/ac3";
                                int frameSizeCode = headerBits.readBits(6);
                                // Each pair of frame size codes shares one bitrate table entry,
                                // which is scaled by 1000.
                                int bitrateIndex = frameSizeCode / 2;
                                bitrate = audio.Ac3Tables.bitrates[bitrateIndex] * 1000;
                                frameSize = audio.Ac3Tables.frameSize(sampleRateCode, frameSizeCode);
                                headerBits.skipBits(8);
                                int channelMode = headerBits.readBits(3);
                                // The channel mode decides which 2-bit fields come before the LFE
                                // bit: one for odd modes other than 1, one when bit 4 is set, and
                                // one for mode 2.
                                if ((channelMode & 1) != 0 && channelMode != 1) {
                                    headerBits.skipBits(2);
                                }
                                if ((channelMode & 4) != 0) {
                                    headerBits.skipBits(2);
                                }
                                if (channelMode == 2) {
                                    headerBits.skipBits(2);
                                }
                                if (sampleRateCode < 3) {
                                    sampleRate = sampleRates[sampleRateCode];
                                }
                                int lfeOn = headerBits.readBit() ? 1 : 0;
                                channelCount = channelCounts[channelMode] + lfeOn;
                                // AC-3 frames are counted as a fixed 1536 samples.
                                samplesPerFrame = 1536;
                            }
                            TrackFormat format = this.format;
                            // The format is rebuilt only on a change in channel count, sample rate
                            // or MIME type, so identical frames do not resend it; a bitrate change
                            // alone does not.
                            if (format == null || channelCount != format.channelCount || sampleRate != format.sampleRate || !Objects.equals(mimeType, format.mimeType)) {
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = formatId;
                                builder.setMimeType(mimeType);
                                builder.channelCount = channelCount;
                                builder.sampleRate = sampleRate;
                                builder.language = language;
                                builder.roleFlags = roleFlags;
                                builder.peakBitrate = bitrate;
                                // Average bitrate is set only for plain AC-3; E-AC-3 formats carry
                                // only the peak bitrate.
                                if ("audio/ac3".equals(mimeType)) {
                                    builder.averageBitrate = bitrate;
                                }
                                TrackFormat created = this.format = new TrackFormat(builder);
                                this.output.format(created);
                            }
                            sampleSize = frameSize;
                            // Uses the stored format's sample rate. Example: 1536 samples at 48000
                            // Hz give 32000 us.
                            sampleDurationUs = samplesPerFrame * 1000000L / this.format.sampleRate;
                            headerBytes.setPosition(0);
                            // The 128 header bytes were taken out of input into the buffer, so
                            // they are written first to keep the sample whole; bytesRead stays
                            // 128, so the body copy sends sampleSize - 128 more.
                            this.output.sampleData(128, headerBytes);
                            this.state = 2;
                        }
                        continue;
                    }
                    // Look for the 0x0B 0x77 sync word
                    while (input.limit - input.position > 0) {
                        boolean sawFirstByte;
                        // With no pending first byte, a byte equal to 0x0B becomes pending and any
                        // other byte is dropped.
                        if (!syncPending) {
                            if (input.readUnsignedByte() != 11) {
                                sawFirstByte = false;
                            } else {
                                sawFirstByte = true;
                            }
                        } else {
                            int value = input.readUnsignedByte();
                            // A second byte of 0x77 completes the sync word: both bytes are stored
                            // as the header start, and bytesRead is set to 2 before header filling
                            // starts.
                            if (value == 119) {
                                syncPending = false;
                                this.state = 1;
                                byte[] header = headerBytes.data;
                                header[0] = 11;
                                header[1] = 119;
                                this.bytesRead = 2;
                                break;
                            }
                            // A repeated 0x0B keeps the match pending, so 0x0B 0x0B 0x77 still
                            // syncs on its last two bytes.
                            if (value != 11) {
                                sawFirstByte = false;
                            } else {
                                sawFirstByte = true;
                            }
                        }
                        syncPending = sawFirstByte;
                    }
                }
            // AC-4 path, using the same state machine with a 16-byte header parsed by
            // readAc4Header.
            default:
                media.Checks.checkNotNull(this.output);
                while (true) {
                    int available = input.limit - input.position;
                    if (available <= 0) {
                        return;
                    }
                    int state = this.state;
                    if (state != 0) {
                        int nextState;
                        if (state != 1) {
                            int min = Math.min(available, sampleSize - this.bytesRead);
                            this.output.sampleData(min, input);
                            // Waits for more input until the frame, counting its 16 header bytes,
                            // is complete.
                            if ((this.bytesRead += min) != sampleSize) {
                                continue;
                            }
                            media.Checks.checkState(timeUs != -9223372036854775807L);
                            this.output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                            timeUs += sampleDurationUs;
                            nextState = 0;
                        } else {
                            byte[] header = headerBytes.data;
                            // Fills the 16-byte header across calls, starting after the two stored
                            // sync bytes.
                            int min = Math.min(available, 16 - this.bytesRead);
                            input.readBytes(header, this.bytesRead, min);
                            if ((this.bytesRead += min) != 16) {
                                continue;
                            }
                            headerBits.setPosition(0);
                            // Takes the sample rate, frame size and sample count from the 16
                            // buffered bytes.
                            Ac4FrameInfo info = codec.BaseShape.readAc4Header(headerBits);
                            TrackFormat format = this.format;
                            // AC-4 formats are always reported as 2 channels; a new format is sent
                            // only when the previous one differs in channel count, rate or MIME
                            // type.
                            if (format == null || format.channelCount != 2 || info.sampleRate != format.sampleRate || !"audio/ac4".equals(format.mimeType)) {
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = formatId;
                                builder.setMimeType("audio/ac4");
                                builder.channelCount = 2;
                                builder.sampleRate = info.sampleRate;
                                builder.language = language;
                                builder.roleFlags = roleFlags;
                                TrackFormat created = this.format = new TrackFormat(builder);
                                this.output.format(created);
                            }
                            sampleSize = info.frameSize;
                            // Example: 2048 samples at 48000 Hz give 42666 us after integer
                            // division.
                            sampleDurationUs = info.sampleCount * 1000000L / this.format.sampleRate;
                            headerBytes.setPosition(0);
                            // Writes the buffered header as the start of the sample; bytesRead
                            // stays 16 for the body copy.
                            this.output.sampleData(16, headerBytes);
                            nextState = 2;
                        }
                        this.state = nextState;
                        continue;
                    }
                    // Look for the 0xAC 0x40 or 0xAC 0x41 sync word
                    while (input.limit - input.position > 0) {
                        if (!syncPending) {
                            // 0xAC read as an unsigned byte is 172; a match becomes pending for
                            // the next byte.
                            syncPending = input.readUnsignedByte() == 172;
                            continue;
                        }
                        int value = input.readUnsignedByte();
                        // A second byte of 0xAC re-arms the match, so 0xAC 0xAC 0x40 syncs; a
                        // value other than 0x40 or 0x41 drops it.
                        syncPending = value == 172;
                        int secondByte = 64;
                        if (value != 64) {
                            if (value != 65) {
                                continue;
                            }
                            value = 65;
                        }
                        this.state = 1;
                        byte[] header = headerBytes.data;
                        // -84 is 0xAC as a signed byte; the second stored byte copies the matched
                        // 0x40 or 0x41.
                        header[0] = -84;
                        if (value == 65) {
                            secondByte = 65;
                        }
                        header[1] = (byte) secondByte;
                        this.bytesRead = 2;
                        break;
                    }
                }
        }
    }

    /**
     * Returns to sync search and discards partial header or frame progress and any pending sync
     * byte; timeUs stays unset until the next packetStarted, while the last format and frame sizes
     * are kept.
     */
    @Override
    public final void seek() {
        switch (variant) {
            case 0:
                state = 0;
                bytesRead = 0;
                syncPending = false;
                timeUs = -9223372036854775807L;
                return;
            default:
                state = 0;
                bytesRead = 0;
                syncPending = false;
                timeUs = -9223372036854775807L;
                return;
        }
    }

    /**
     * Frames are emitted once their byte count completes, whatever the packet boundaries, so a
     * packet end needs no action.
     */
    @Override
    public final void packetFinished(boolean last) {
    }

    /**
     * Takes a fresh id, reads the format id and track id from the generator, and opens a track of
     * type 1 as output; this must precede consume.
     */
    @Override
    public final void createTracks(ExtractorSink sink, media.CaptionSource idGenerator) {
        switch (variant) {
            case 0:
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                formatId = idGenerator.formatId;
                idGenerator.checkInitialized();
                output = sink.track(idGenerator.trackId, 1);
                return;
            default:
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                formatId = idGenerator.formatId;
                idGenerator.checkInitialized();
                output = sink.track(idGenerator.trackId, 1);
                return;
        }
    }

    /**
     * Replaces the pending timestamp; the frames that complete afterwards use it and advance it by
     * sampleDurationUs each.
     */
    @Override
    public final void packetStarted(int flags, long timeUs) {
        switch (variant) {
            case 0:
                this.timeUs = timeUs;
                return;
            default:
                this.timeUs = timeUs;
                return;
        }
    }
}
