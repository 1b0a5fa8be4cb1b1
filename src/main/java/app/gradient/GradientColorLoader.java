/*
 * Holds three slots whose meaning depends on which constructor built the instance, and every
 * method casts them back to the types that constructor stored. Built from XML, it carries either a
 * gradient Shader in handlers or a ColorStateList in delegate, whose resolved color updateState
 * keeps in currentIndex. Built from a SeekTable, it scans input for a 16-bit sync code and places
 * a target position between two consecutive valid headers. Other constructors make it a sorted
 * key-to-value cursor over a SparseArray, or a chain of stack trace transformers capped at 1024
 * frames.
 */
package app.gradient;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.core.content.res.ColorStateListInflaterCompat;

import app.events.MultiPurposeDelegate;

import app.util.SeekResult;

import common.Preconditions;

import app.components.ComponentSource;

import errors.EndOfInputException;
import errors.ExtractorException;
import errors.IoException;
import errors.ParserException;
import errors.ParserFormatException;

import extractor.InputReader;
import extractor.SeekIndex;
import extractor.SeekTable;
import extractor.StackTraceFilter;

import id.StackTraceTransformer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.util.ArrayList;

import logging.Logger2;

import media.ValueSink;

import observables.Observables;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import player.ResourceSource;

import scanner.ChunkScanner;

import com.dalvodex.flash.callerscreen.caller.R;

import support.ByteBufferHolder;
import support.ValueListener;

import trimming.TraceTrimmer;

public final class GradientColorLoader implements StackTraceFilter, StackTraceTransformer {

    /**
     * Holds a SparseArray, Shader, SeekTable, ComponentSource or transformer array, depending on
     * the constructor; null marks the color state list form.
     */
    public final Object handlers;
    /**
     * Holds a cursor index, a resolved color, a sync code or a frame limit, depending on the
     * constructor; -1 means the SparseArray cursor is not placed yet.
     */
    public int currentIndex;
    public Object delegate;

    /**
     * The cursor starts at -1, so the first append or valueAt2 places it at 0.
     */
    public GradientColorLoader(ResourceSource delegate) {
        this.handlers = new SparseArray<>();
        this.delegate = delegate;
        this.currentIndex = -1;
    }

    public GradientColorLoader(Object handlers, int defaultColor, Object delegate) {
        this.handlers = handlers;
        this.delegate = delegate;
        this.currentIndex = defaultColor;
    }

    public GradientColorLoader(Object handlers, int defaultColor, Serializable delegate) {
        this.handlers = handlers;
        this.currentIndex = defaultColor;
        this.delegate = delegate;
    }

    /**
     * Creates a complex color from an XML file that's referenced from a resource ID. The resource can
     * contain either a color selector or a gradient.
     *
     * @param resources The resources object used to access the resources.
     * @param resId     The resource identifier of the resource to load.
     * @param theme     The theme against which to inflate the complex color, if necessary.
     * @return The complex color that was created, holding either a {@link ColorStateList} or a {@link Shader}.
     * @throws org.xmlpull.v1.XmlPullParserException If the XML file is malformed.
     * @throws IOException                             If the XML file fails to open.
     */
    public static GradientColorLoader createFromXml(Resources resources, int resId,
                                                    Resources.Theme theme) throws IOException, XmlPullParserException {
        // Callers need nothing else from the parser, so it is closed in the finally block on every
        // path, including the throwing ones.
        final XmlResourceParser parser = resources.getXml(resId);
        try {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips every event before the first start tag; reaching the document end first means the
        // resource has no root element.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // Parse the tag of the root element.
        final String tagName = parser.getName();
        // The root tag decides the form. "gradient" gives handlers a shader and currentIndex 0.
        // "selector" gives null handlers, the list's default color and the list in delegate, which
        // is the form isStateful2 and updateState look for.
        switch (tagName) {
            case "gradient":
                return createFromXmlInner(resources, parser, attrs, theme);
            case "selector":
                final ColorStateList colorStateList =
                        ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
                return new GradientColorLoader(null, colorStateList.getDefaultColor(), colorStateList);
            default:
                throw new XmlPullParserException(
                        parser.getPositionDescription() + ": unsupported complex color tag " + tagName);
        }
        } finally {
            parser.close();
        }
    }

    /**
     * Create complex color element from XML elements.
     *
     * @param r           An application's resources.
     * @param parser      A parser for the XML elements.
     * @param attrs       A collection of attributes.
     * @param theme       A theme to apply.
     * @return a complex color defined in the XML elements.
     * @throws XmlPullParserException Thrown when initializing a gradient from XML.
     * @throws IOException            Thrown when initializing a gradient from XML.
     */
    private static GradientColorLoader createFromXmlInner(Resources r,
                                                          XmlResourceParser parser,
                                                          AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        final String name = parser.getName();

        // This guard keeps any other root tag from being read with the gradient attribute layout.
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name);
        }

        final TypedArray a = Logger2.obtainStyledAttributes(r, theme, attrs, R.styleable.GradientColor);

        float startX = Logger2.getFloatAttr(a, parser, "startX", 8, 0f);
        float startY = Logger2.getFloatAttr(a, parser, "startY", 9, 0f);
        float endX = Logger2.getFloatAttr(a, parser, "endX", 10, 0f);
        float endY = Logger2.getFloatAttr(a, parser, "endY", 11, 0f);

        float centerX = Logger2.getFloatAttr(a, parser, "centerX", 3, 0f);
        float centerY = Logger2.getFloatAttr(a, parser, "centerY", 4, 0f);

        int type = Logger2.getIntAttr(a, parser, "type", 2, 0);
        // A color missing from the tag stays 0. Whether centerColor is present decides below
        // whether the fallback has two or three stops.
        int startColor = Logger2.hasAttribute(parser, "startColor") ? a.getColor(0, 0) : 0;
        boolean hasCenterColor = Logger2.hasAttribute(parser, "centerColor");
        int centerColor = Logger2.hasAttribute(parser, "centerColor") ? a.getColor(7, 0) : 0;
        int endColor = Logger2.hasAttribute(parser, "endColor") ? a.getColor(1, 0) : 0;

        int tileMode = Logger2.getIntAttr(a, parser, "tileMode", 6, 0);
        float gradientRadius = Logger2.getFloatAttr(a, parser, "gradientRadius", 5, 0f);

        MultiTypeHelper multiTypeHelper;

        // Every root attribute has been read by now, so the typed array is released before the
        // child items are parsed.
        a.recycle();

        // This is the depth of the direct children of <gradient>.
        final int innerDepth = parser.getDepth() + 1;
        int next;
        int depth;

        final ArrayList<Integer> iterColorList = new ArrayList<>(20);
        final ArrayList<Float> iterOffsetList = new ArrayList<>(20);

        // The loop stops at the document end or at the end tag that closes <gradient>, which sits
        // below innerDepth. Deeper elements and tags other than item are skipped by the check
        // below, so only direct <item> children count.
        while (((next = parser.next()) != XmlPullParser.END_DOCUMENT)
                && ((depth = parser.getDepth()) >= innerDepth || next != XmlPullParser.END_TAG)) {
            if (next != XmlPullParser.START_TAG || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }
            // Xml.asAttributeSet returns the parser itself when the parser implements
            // AttributeSet, so attrs now reads the current <item>, not the root tag.
            final TypedArray ta = Logger2.obtainStyledAttributes(r, theme, attrs, R.styleable.GradientColorItem);
            final boolean hasColor = ta.hasValue(0);
            final boolean hasOffset = ta.hasValue(1);
            // A single item that lacks either attribute aborts the whole load.
            if (!hasColor || !hasOffset) {
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": <item> tag requires a 'color' attribute and a 'offset' "
                        + "attribute!");
            }
            final int color = ta.getColor(0, 0);
            final float offset = ta.getFloat(1, 0f);
            ta.recycle();

            // The two lists stay index-aligned and keep the items in document order.
            iterColorList.add(color);
            iterOffsetList.add(offset);
        }
        // Two items, color A at offset 0.2 and color B at 0.9, give colors {A,B} and offsets
        // {0.2,0.9}, and the start, center and end colors are then ignored. With no items and a
        // centerColor attribute, the stops are {start,center,end} at {0,0.5,1}.
        if (iterColorList.size() > 0) {
            multiTypeHelper = new MultiTypeHelper(iterColorList, iterOffsetList);
        } else {
            multiTypeHelper = hasCenterColor ? new MultiTypeHelper(startColor, centerColor, endColor)
                    : new MultiTypeHelper(startColor, endColor);
        }
        final Shader shader;
        switch (type) {
            // The radius defaults to 0, so a radial gradient that doesn't set it always throws.
            // This case uses the center coordinates and the tile mode.
            case GradientDrawable.RADIAL_GRADIENT:
                if (gradientRadius <= 0.0f) {
                    throw new XmlPullParserException(
                            "<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type");
                }
                shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) multiTypeHelper.primary,
                        (float[]) multiTypeHelper.secondary,
                        parseTileMode(tileMode));
                break;
            // A sweep gradient takes no tile mode and ignores the start and end coordinates and
            // the radius.
            case GradientDrawable.SWEEP_GRADIENT:
                shader =
                        new SweepGradient(centerX, centerY, (int[]) multiTypeHelper.primary,
                                (float[]) multiTypeHelper.secondary);
                break;
            case GradientDrawable.LINEAR_GRADIENT:
            // Any type value not handled above falls through to a linear gradient drawn from the
            // start point to the end point.
            default:
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) multiTypeHelper.primary,
                        (float[]) multiTypeHelper.secondary, parseTileMode(tileMode));
                break;
        }
        // The shader goes into handlers and delegate stays null, so isStateful2 is false for this
        // instance.
        return new GradientColorLoader(shader, 0, (Object) null);
    }

    /**
     * Maps the XML tileMode integer to a Shader tile mode; 0 and any value not handled here clamp.
     */
    private static Shader.TileMode parseTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 0:
            default:
                return Shader.TileMode.CLAMP;
        }
    }

    /**
     * In this form, currentIndex is the 16-bit code a header must start with. The new SeekIndex is
     * handed to ChunkScanner.checkHeader, and findPosition reads its position afterwards.
     */
    public GradientColorLoader(SeekTable seekMap, int initialPosition) {
        handlers = seekMap;
        currentIndex = initialPosition;
        delegate = new SeekIndex();
    }

    @Override
    public final void release() {
    }

    /**
     * Advances one byte at a time from the current read position to the first place where a header
     * passes checkHeader. It leaves the read position there and returns the SeekIndex position. If
     * no header starts before the last 6 bytes, it consumes the rest of the input and returns the
     * table's fileEnd.
     */
    public final long findPosition(InputReader input)
            throws EOFException, InterruptedIOException, ExtractorException, IoException, ParserException, EndOfInputException,
            ParserFormatException {
        while (input.getPeekPosition() < (input.getLength() - 6L)) {
            SeekTable table = (SeekTable) handlers;
            int syncCode = currentIndex;
            SeekIndex index = (SeekIndex) delegate;
            long chunkStart = input.getPeekPosition();
            byte[] header = new byte[2];
            input.peekFully(header, 0, 2);
            boolean found = false;
            // the first two bytes must carry the sync code before the rest of the header is read
            if (((header[0] & 0xff) << 8 | header[1] & 0xff) == syncCode) {
                ByteBufferHolder buffer = new ByteBufferHolder(16);
                System.arraycopy(header, 0, buffer.data, 0, 2);
                int peeked = 0;
                // A peek can return fewer bytes than asked for, so this loops until 14 more bytes
                // have been read or end of input returns -1. Near the end the buffer can hold
                // fewer than 16 bytes.
                while (peeked < 14) {
                    int read = input.peek(buffer.data, 2 + peeked, 14 - peeked);
                    if (read == -1) {
                        break;
                    }
                    peeked += read;
                }
                buffer.setLimit(peeked);
                // Peeking consumes nothing. Resetting and then skipping to chunkStart puts the
                // read position on the candidate, so a match leaves the input sitting on the
                // header.
                input.resetPeekPosition();
                input.skipFully((int) (chunkStart - input.getPosition()));
                found = ChunkScanner.checkHeader(buffer, table, syncCode, index);
            } else {
                input.resetPeekPosition();
                input.skipFully((int) (chunkStart - input.getPosition()));
            }
            if (found) {
                break;
            }
            // With no match, the scan moves one byte forward, and the next chunkStart is the
            // following byte.
            input.skipFully(1);
        }

        long newPosition;
        // Repeating the loop bound tells a break on a found header apart from running out of
        // input.
        if (input.getPeekPosition() < (input.getLength() - 6L)) {
            newPosition = ((SeekIndex) delegate).position;
        } else {
            input.skipFully((int) (input.getLength() - input.getPeekPosition()));
            newPosition = ((SeekTable) handlers).fileEnd;
        }
        return newPosition;
    }

    /**
     * Finds the header at or after the current position, then the next header at least max(6,
     * seekLength) bytes later, and places returnPosition against that pair. For example, with
     * header positions 1000 and 1200: a target of 1100 returns the first header's input offset;
     * 1250 returns -2 with 1200 and the second header's offset; 900 returns -1 with 1000 and the
     * original start position.
     */
    @Override
    public final SeekResult seekPosition(InputReader input, long returnPosition)
            throws EOFException, InterruptedIOException, ExtractorException, IoException, ParserException, EndOfInputException, ParserFormatException {
        final long startPos = input.getPosition();
        final long targetPositionBegin = findPosition(input);
        final long targetPositionBeginPeekingOffset = input.getPeekPosition();
        // Skipping at least 6 bytes moves past the header just found, so the second search cannot
        // return it again.
        input.skipFully(Math.max(6, ((SeekTable) handlers).seekLength));
        final long targetPositionEnd = findPosition(input);
        final long targetPositionEndPeekingOffset = input.getPeekPosition();
        if (targetPositionBegin <= returnPosition
                && targetPositionEnd > returnPosition) { // returnPosition is BETWEEN begin and end positions, return immediately
            return SeekResult.of(targetPositionBeginPeekingOffset);
        } else if (targetPositionEnd <= returnPosition) { // returnPosition is AFTER end position, get next window
            return new SeekResult(-2, targetPositionEnd,
                    targetPositionEndPeekingOffset); // continue from end
        } else { // returnPosition is BEFORE begin position, get previous window
            return new SeekResult(-1, targetPositionBegin,
                    startPos); // start over
        }

    }

    /**
     * In this form currentIndex stays 0, and delegate is a cache built around a delegate that
     * refers back to this instance.
     */
    public GradientColorLoader(ComponentSource source) {
        this.delegate = Observables.createCache(150, new MultiPurposeDelegate(12, this));
        handlers = source;
    }

    /**
     * SparseArray keeps its keys in ascending order, so this is the value of the largest key. It
     * needs at least one entry.
     */
    public final Object lastValue() {
        return ((SparseArray<Object>) handlers).valueAt(((SparseArray<Object>) handlers).size() - 1);
    }

    /**
     * Returns the value of the greatest key not above key, or the first entry when key is below
     * them all. The cursor moves from where the last call left it, so queries in ascending order
     * only step forward. For example, with keys 0, 10 and 20 and the cursor at 0, a query for 15
     * moves the cursor to 1 and returns the value at key 10; a later query for 5 steps back to 0.
     */
    public final Object valueAt2(int key) {
        if (currentIndex == -1) {
            currentIndex = 0;
        }
        while (currentIndex > 0 && key < ((SparseArray<Object>) handlers).keyAt(currentIndex)) {
            currentIndex--;
        }
        while (currentIndex < ((SparseArray<Object>) handlers).size() - 1
                && key >= ((SparseArray<Object>) handlers).keyAt(currentIndex + 1)) {
            currentIndex++;
        }
        return ((SparseArray<Object>) handlers).valueAt(currentIndex);
    }

    /**
     * Keys must arrive in non-decreasing order, which checkArgument enforces. The unplaced -1
     * cursor is allowed only while the array is empty.
     */
    public final void append(int key, ValueSink value) {
        if (currentIndex == -1) {
            Preconditions.checkState(((SparseArray<Object>) handlers).size() == 0);
            currentIndex = 0;
        }
        if (((SparseArray<Object>) handlers).size() > 0) {
            int lastKey = ((SparseArray<Object>) handlers).keyAt(((SparseArray<Object>) handlers).size() - 1);
            Preconditions.checkArgument(key >= lastKey);
            // SparseArray.append with a key equal to the last key replaces that value, so the
            // value being displaced is handed to the listener first.
            if (lastKey == key) {
                ((ValueListener) delegate)
                        .accept(((SparseArray<Object>) handlers).valueAt(((SparseArray<Object>) handlers).size() - 1));
            }
        }
        ((SparseArray<Object>) handlers).append(key, value);
    }

    /**
     * In this form currentIndex is the frame limit of 1024, and the TraceTrimmer is built with the
     * same 1024.
     */
    public GradientColorLoader(StackTraceTransformer... handlers) {
        this.currentIndex = 1024;
        this.handlers = handlers;
        this.delegate = new TraceTrimmer(1024, 14);
    }


    @Override
    public final StackTraceElement[] transform(StackTraceElement[] stackTrace) {
        // A trace already within the limit comes back as the same array, untouched.
        if (stackTrace.length <= currentIndex) {
            return stackTrace;
        } else {
            stackTrace = filterStackTraceAllHandledElement(stackTrace);
            // If the chain still leaves more than 1024 frames, the trimmer makes the final cut.
            // For example, 3000 frames reduced to 1500 by the chain still go to the trimmer.
            return stackTrace.length <= currentIndex
                    ? stackTrace
                    : ((TraceTrimmer) delegate).apply(stackTrace);
        }
    }

    private StackTraceElement[] filterStackTraceAllHandledElement(StackTraceElement[] stackTrace) {
        StackTraceTransformer[] steArr = (StackTraceTransformer[]) handlers;
        int size = steArr.length;
        StackTraceElement[] ret = stackTrace;
        // Each transformer receives the incoming trace, and its output replaces ret. The loop
        // stops once a result fits the limit, so the transformers after that point do not run.
        for (int i = 0; i < size; i++) {
            StackTraceTransformer fil = steArr[i];
            if (ret.length <= currentIndex) {
                break;
            }
            ret = fil.transform(stackTrace);
        }
        return ret;
    }

    /**
     * True only when handlers is null and delegate holds a ColorStateList with colors that depend
     * on state, as in the selector form.
     */
    public final boolean isStateful2() {
        return handlers == null && delegate != null && ((ColorStateList) delegate).isStateful();
    }

    /**
     * Resolves the color for stateSet, falling back to the list's default color, and stores it in
     * currentIndex. It returns true only when the stored color changed.
     */
    public final boolean updateState(int[] stateSet) {
        if (isStateful2()) {
            final int color = ((ColorStateList) delegate).getColorForState(stateSet, ((ColorStateList) delegate).getDefaultColor());
            if (color != currentIndex) {
                currentIndex = color;
                return true;
            }
        }
        return false;
    }
}
