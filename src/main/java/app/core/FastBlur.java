/*
 * Returns a blurred copy of a bitmap at half its width and height, built with a two-pass stack
 * blur of radius 50. A horizontal pass reads packed pixels row by row and writes blurred red,
 * green and blue values into three separate arrays. A vertical pass then reads those arrays column
 * by column and writes back into the pixel array, keeping each pixel's alpha. Both passes share
 * one ring buffer, one edge-index array and one division table, so the horizontal pass must finish
 * before the vertical one starts.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.Log;

import imaging.ImageProcessor;

import java.lang.reflect.Array;

public abstract class FastBlur extends ImageProcessor {
    // stack blur with radius 50 on a half-size copy of the bitmap
    public static Bitmap blur(Bitmap bitmap) {
        // Scaling uses no filtering and rounds each half size: a 1080x1921 input becomes 540x961.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.5f), Math.round(bitmap.getHeight() * 0.5f), false);
        // The copy is requested mutable because setPixels at the end needs a mutable bitmap.
        Bitmap copy = scaledBitmap.copy(scaledBitmap.getConfig(), true);
        int width = copy.getWidth();
        int height = copy.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[width * height];
        Log.e("pix", width + " " + height + " " + pixelCount);
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int lastX = width + (-1);
        int lastY = height + (-1);
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        // This array is sized to the longer side so it can hold column indices during the row pass
        // and row offsets during the column pass.
        int[] edgeOffsets = new int[Math.max(width, height)];
        // divides a weighted channel sum by 51 * 51
        int[] divideTable = new int[665856];
        // The weights 51 - |offset| over the 101 offsets add up to 2601, so the largest weighted
        // sum is 255 * 2601 = 663255, which is below the table's 665856 entries.
        for (int index = 0; index < 665856; index++) {
            divideTable[index] = index / 2601;
        }
        // ring buffer holding the 101 pixels under the blur window
        int[][] stack = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 101, 3);
        int y = 0;
        int rowStart = 0;
        int outIndex = 0;
        while (true) {
            int offset = -50;
            if (y >= height) {
                break;
            }
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            // This primes the window for x = 0, clamping out-of-range columns to the edges. With
            // width 10, offsets -50..0 all read column 0 and offsets 9..50 all read column 9. The
            // out-sums include the centre pixel and the in-sums cover offsets above 0.
            while (offset <= 50) {
                int pixel = pixels[rowStart + Math.min(lastX, Math.max(offset, 0))];
                int[] entry = stack[offset + 50];
                entry[0] = (16711680 & pixel) >> 16;
                entry[1] = (pixel & 65280) >> 8;
                entry[2] = pixel & 255;
                int weight = 51 - Math.abs(offset);
                redSum += entry[0] * weight;
                greenSum += entry[1] * weight;
                blueSum += entry[2] * weight;
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                offset++;
            }
            // Slot 50 is the centre, and (stackPointer - 50 + 101) % 101 is the oldest slot, the
            // pixel 50 positions to the left.
            int stackPointer = 50;
            for (int x = 0; x < width; x++) {
                reds[outIndex] = divideTable[redSum];
                greens[outIndex] = divideTable[greenSum];
                blues[outIndex] = divideTable[blueSum];
                // Subtracting the out-sum removes one weight step from the left half and the
                // centre, which shifts the triangle of weights one pixel to the right.
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] leaving = stack[((stackPointer - 50) + 101) % 101];
                redOutSum -= leaving[0];
                greenOutSum -= leaving[1];
                blueOutSum -= leaving[2];
                if (y == 0) {
                    // The entering column depends only on x, so it is computed on the first row
                    // and reused for every later row. With width 10, x = 3 gives min(54, 9) = 9.
                    edgeOffsets[x] = Math.min(x + 50 + 1, lastX);
                }
                int pixel = pixels[edgeOffsets[x] + rowStart];
                leaving[0] = (16711680 & pixel) >> 16;
                leaving[1] = (pixel & 65280) >> 8;
                leaving[2] = pixel & 255;
                redInSum += leaving[0];
                greenInSum += leaving[1];
                blueInSum += leaving[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                // The pixel that becomes the centre moves from the in-sums to the out-sums,
                // because the out side includes the centre.
                stackPointer = (stackPointer + 1) % 101;
                int[] current = stack[stackPointer];
                redOutSum += current[0];
                greenOutSum += current[1];
                blueOutSum += current[2];
                redInSum -= current[0];
                greenInSum -= current[1];
                blueInSum -= current[2];
                outIndex++;
            }
            rowStart += width;
            y++;
        }
        for (int x = 0; x < width; x++) {
            // The column window starts 50 rows above row 0, and Math.max clamps those reads to row
            // 0.
            int yOffset = width * (-50);
            int redSum = 0;
            int greenSum = 0;
            int blueSum = 0;
            int redInSum = 0;
            int greenInSum = 0;
            int blueInSum = 0;
            int redOutSum = 0;
            int greenOutSum = 0;
            int blueOutSum = 0;
            for (int offset = -50; offset <= 50; offset++) {
                int index = Math.max(0, yOffset) + x;
                int[] entry = stack[offset + 50];
                entry[0] = reds[index];
                entry[1] = greens[index];
                entry[2] = blues[index];
                int weight = 51 - Math.abs(offset);
                redSum += reds[index] * weight;
                greenSum += greens[index] * weight;
                blueSum += blues[index] * weight;
                if (offset > 0) {
                    redInSum += entry[0];
                    greenInSum += entry[1];
                    blueInSum += entry[2];
                } else {
                    redOutSum += entry[0];
                    greenOutSum += entry[1];
                    blueOutSum += entry[2];
                }
                // yOffset stops advancing at the last row, so offsets past the bottom reuse it.
                // With height 10, it grows 59 times, from -50 rows up to row 9.
                if (offset < lastY) {
                    yOffset += width;
                }
            }
            int outputIndex = x;
            int stackPointer = 50;
            for (int row = 0; row < height; row++) {
                // The alpha bits come from the original pixel, and only the colour channels are
                // replaced with blurred values.
                pixels[outputIndex] = ((-16777216) & pixels[outputIndex]) | (divideTable[redSum] << 16) | (divideTable[greenSum] << 8) | divideTable[blueSum];
                redSum -= redOutSum;
                greenSum -= greenOutSum;
                blueSum -= blueOutSum;
                int[] leaving = stack[((stackPointer - 50) + 101) % 101];
                redOutSum -= leaving[0];
                greenOutSum -= leaving[1];
                blueOutSum -= leaving[2];
                if (x == 0) {
                    // Row offsets are stored already multiplied by width, and they overwrite the
                    // column indices left by the row pass.
                    edgeOffsets[row] = Math.min(row + 50 + 1, lastY) * width;
                }
                int index = edgeOffsets[row] + x;
                leaving[0] = reds[index];
                leaving[1] = greens[index];
                leaving[2] = blues[index];
                redInSum += leaving[0];
                greenInSum += leaving[1];
                blueInSum += leaving[2];
                redSum += redInSum;
                greenSum += greenInSum;
                blueSum += blueInSum;
                stackPointer = (stackPointer + 1) % 101;
                int[] current = stack[stackPointer];
                redOutSum += current[0];
                greenOutSum += current[1];
                blueOutSum += current[2];
                redInSum -= current[0];
                greenInSum -= current[1];
                blueInSum -= current[2];
                outputIndex += width;
            }
        }
        Log.e("pix", width + " " + height + " " + pixelCount);
        // The blurred pixels are written into the half-size copy, which is returned as it is,
        // without scaling back up.
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }
}
