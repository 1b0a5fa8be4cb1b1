/*
 * Decodes a metadata payload in one of two layouts, chosen by the constructor's type. Type 0 walks
 * a bit-packed table section and collects an AitDescriptor for each application whose descriptors
 * give both a URL prefix and a suffix, returning null when none does. Any other type reads two
 * strings, two longs and the remaining bytes into one GeneralObjectFrame.
 */
package media.metadata;

import bits.BitReader;

import buffers.ByteBufferHolder;

import charsets.TextEncoding;

import decoding.BaseMetadataDecoder;

import frames.GeneralObjectFrame;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import metadata.Item;
import metadata.Metadata;
import metadata.MetadataEntry;

public final class MetadataDecoder extends BaseMetadataDecoder {
    public final int type;

    public MetadataDecoder(int type) {
        this.type = type;
    }

    @Override
    public final Metadata decode(Item item, ByteBuffer buffer) {
        switch (type) {
            case 0:
                // A leading byte other than 116 gives no metadata; the get also moves the buffer's
                // position forward.
                if (buffer.get() != 116) {
                    return null;
                }
                BitReader bitReader = new BitReader(buffer.limit(), buffer.array());
                bitReader.skipBits(12);
                int sectionLength = bitReader.readBits(12);
                // Subtracting four keeps the section's last four bytes from being read as an
                // application. For example, a reader at byte 3 with length 20 stops before byte
                // 19.
                int sectionEnd = bitReader.getBytePosition() + sectionLength - 4;
                bitReader.skipBits(44);
                // Skips a block whose length, in bytes, is given by the 12 bits just read.
                bitReader.skipBytes(bitReader.readBits(12));
                bitReader.skipBits(16);
                ArrayList arrayList = new ArrayList();
                while (bitReader.getBytePosition() < sectionEnd) {
                    bitReader.skipBits(48);
                    int controlCode = bitReader.readBits(8);
                    bitReader.skipBits(4);
                    int descriptorsLength = bitReader.readBits(12);
                    // Each application declares how many bytes of descriptors follow its control
                    // code.
                    int descriptorsEnd = bitReader.getBytePosition() + descriptorsLength;
                    String prefix = null;
                    String suffix = null;
                    while (bitReader.getBytePosition() < descriptorsEnd) {
                        int tag = bitReader.readBits(8);
                        int length = bitReader.readBits(8);
                        int descriptorEnd = bitReader.getBytePosition() + length;
                        if (tag == 2) {
                            int subType = bitReader.readBits(16);
                            bitReader.skipBits(8);
                            // Tag 2 with subtype 3 gives the prefix; when several prefix entries
                            // appear, the last one wins, and each is followed by a count of
                            // length-prefixed runs that are skipped.
                            if (subType == 3) {
                                while (bitReader.getBytePosition() < descriptorEnd) {
                                    int prefixLength = bitReader.readBits(8);
                                    Charset charset = TextEncoding.CHARSET;
                                    byte[] prefixBytes = new byte[prefixLength];
                                    bitReader.readBytes(prefixBytes, prefixLength);
                                    prefix = new String(prefixBytes, charset);
                                    int skipCount = bitReader.readBits(8);
                                    for (int index = 0; index < skipCount; index++) {
                                        bitReader.skipBytes(bitReader.readBits(8));
                                    }
                                }
                            }
                        } else if (tag == 21) {
                            // Tag 21 turns all of the descriptor's bytes into the suffix.
                            Charset charset = TextEncoding.CHARSET;
                            byte[] suffixBytes = new byte[length];
                            bitReader.readBytes(suffixBytes, length);
                            suffix = new String(suffixBytes, charset);
                        }
                        // setPosition takes bits, hence the times 8. Jumping to the declared end
                        // keeps alignment after a partly read descriptor or an unknown tag.
                        bitReader.setPosition(descriptorEnd * 8);
                    }
                    bitReader.setPosition(descriptorsEnd * 8);
                    // An application missing either part is dropped, so a prefix alone adds no
                    // entry.
                    if (prefix != null && suffix != null) {
                        // An empty suffix leaves the URL equal to the prefix.
                        String url = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
                        arrayList.add(new AitDescriptor(controlCode, url));
                    }
                }
                if (arrayList.isEmpty()) {
                    return null;
                }
                return new Metadata(arrayList);
            default:
                MetadataEntry[] metadataEntryArr = new MetadataEntry[1];
                ByteBufferHolder byteBufferHolder = new ByteBufferHolder(buffer.limit(), buffer.array());
                String firstText = byteBufferHolder.readString();
                // getClass throws NullPointerException on a null string, so a missing text field
                // stops decoding here.
                firstText.getClass();
                String secondText = byteBufferHolder.readString();
                secondText.getClass();
                long firstValue = byteBufferHolder.readLong();
                long secondValue = byteBufferHolder.readLong();
                // Everything after the two longs becomes the payload, copied out of the backing
                // array.
                byte[] payload = Arrays.copyOfRange(byteBufferHolder.data, byteBufferHolder.position, byteBufferHolder.limit);
                metadataEntryArr[0] = new GeneralObjectFrame(firstText, secondText, firstValue, secondValue, payload);
                return new Metadata(metadataEntryArr);
        }
    }
}
