/*
 * Routes caption payloads to one output per configured format. The outputs array is sized from
 * formats at construction and stays null-filled until createTracks opens a track per format, so
 * createTracks must run before consume forwards matching payloads to CaptionPayloads.consume.
 */
package app.ads;

import java.util.List;

public final class ClosedCaptionReader {
    public final List formats;
    public final SampleSink[] outputs;

    public ClosedCaptionReader(List formats) {
        this.formats = formats;
        this.outputs = new SampleSink[formats.size()];
    }

    public final void consume(long timeUs, ByteReader input) {
        // Needs at least 9 bytes for the two ints and one byte read below; shorter input is
        // ignored and left unread.
        if (input.limit - input.position >= 9) {
            int header = input.readInt();
            int identifier = input.readInt();
            int type = input.readUnsignedByte();
            // The rest is passed on only when all three values match; otherwise the 9 bytes are
            // consumed and dropped.
            if (header == 434 && identifier == 1195456820 && type == 3) {
                captions.CaptionPayloads.consume(timeUs, input, this.outputs);
            }
        }
    }

    public final void createTracks(ExtractorSink sink, media.CaptionSource idGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            SampleSink output = sink.track(idGenerator.trackId, 3);
            TrackFormat format = (TrackFormat) this.formats.get(i);
            String mimeType = format.mimeType;
            boolean valid = false;
            if ("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType)) {
                valid = true;
            }
            String valueOf = String.valueOf(mimeType);
            // Fails unless the MIME type is CEA-608 or CEA-708, with the type in the message.
            media.Checks.checkArgument(valueOf.length() != 0 ? "Invalid closed caption MIME type provided: ".concat(valueOf) : new String("Invalid closed caption MIME type provided: "), valid);
            FormatBuilder builder = new FormatBuilder();
            idGenerator.checkInitialized();
            builder.id = idGenerator.formatId;
            builder.setMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            // The new format keeps the source's selection flags, language, channel and
            // initialization data under a freshly generated id.
            output.format(new TrackFormat(builder));
            this.outputs[i] = output;
        }
    }
}
