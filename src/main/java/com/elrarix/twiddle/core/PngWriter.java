/*
 * Captures the current framebuffer into an RGBA Pixmap and flips its rows so the top row comes
 * first. It then writes a PNG by hand, using the chunk buffer and deflater of libGDX's
 * PixmapIO.PNG: the signature, a header chunk with the image size and format bytes, one compressed
 * data chunk of Paeth-filtered rows, and a closing empty chunk. It returns the file handle, or
 * null after printing the stack trace if any exception escapes.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.PixmapIO.PNG;
import com.badlogic.gdx.utils.ByteArray;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.DeflaterOutputStream;

public final class PngWriter {
    public static FileHandle captureScreenToPng(FileHandle fileHandle) {
        try {
            int width = Gdx.graphics.getWidth();
            int height = Gdx.graphics.getHeight();
            Gdx.gl.glPixelStorei(3333, 1);
            // RGBA8888 holds four bytes per pixel, which is what the stride and row-length
            // arithmetic below relies on.
            Pixmap pixmap = new Pixmap(width, height, Format.RGBA8888);
            ByteBuffer source = pixmap.getPixels();
            Gdx.gl.glReadPixels(0, 0, width, height, 6408, 5121, source);
            // The framebuffer is read bottom-up, so the rows are flipped in place.
            source = pixmap.getPixels();
            // A scratch copy in top-to-bottom order. For width 100 and height 50 it is 20000
            // bytes, and target row 0 comes from source row 49.
            byte[] target = new byte[width * height * 4];
            int stride = width * 4;
            for (int row = 0; row < height; ++row) {
                ((Buffer) source).position(stride * (height - row - 1));
                source.get(target, row * stride, stride);
            }
            ((Buffer) source).clear();
            // clear() resets the position to zero, so the flipped bytes overwrite the pixmap's
            // memory from its start.
            source.put(target);
            try {
                // The helper is sized at 1.5 times the pixel count and is used here only for its
                // buffer, its deflater and its row arrays.
                PNG writer = new PNG((int) (pixmap.pixmap.width * pixmap.pixmap.height * 1.5F));
                try {
                    // Left false because the rows were already flipped above, so the rows are read
                    // from the pixmap from 0 upward.
                    writer.flipY = false;
                    OutputStream output = fileHandle.write(false);
                    try {
                        // Compressed bytes go into the chunk buffer, so they end up inside the
                        // data chunk opened below and are written out when that chunk ends.
                        DeflaterOutputStream deflater = new DeflaterOutputStream(writer.buffer, writer.deflater);
                        DataOutputStream dataOutput = new DataOutputStream(output);
                        // The signature goes straight to the file, while every chunk is built in
                        // writer.buffer and written out by endChunk.
                        dataOutput.write(PNG.SIGNATURE);
                        writer.buffer.writeInt(1229472850);
                        writer.buffer.writeInt(pixmap.pixmap.width);
                        writer.buffer.writeInt(pixmap.pixmap.height);
                        writer.buffer.writeByte(8);
                        writer.buffer.writeByte(6);
                        writer.buffer.writeByte(0);
                        writer.buffer.writeByte(0);
                        writer.buffer.writeByte(0);
                        writer.buffer.endChunk(dataOutput);
                        writer.buffer.writeInt(1229209940);
                        // The deflater is reset so compression starts fresh for this image.
                        writer.deflater.reset();
                        int bytesPerRow = pixmap.pixmap.width * 4;
                        int length;
                        byte[] rawRow;
                        byte[] currentRow;
                        byte[] previousRow;
                        // The first branch allocates three row arrays. The reuse branch zeroes the
                        // previous row up to the last row length, so the first row is always
                        // filtered against zeros.
                        if (writer.lineOutBytes == null) {
                            rawRow = (writer.curLineBytes = new ByteArray(bytesPerRow)).items;
                            previousRow = (writer.prevLineBytes = new ByteArray(bytesPerRow)).items;
                            currentRow = (writer.lineOutBytes = new ByteArray(bytesPerRow)).items;
                        } else {
                            rawRow = writer.curLineBytes.ensureCapacity(bytesPerRow);
                            previousRow = writer.prevLineBytes.ensureCapacity(bytesPerRow);
                            currentRow = writer.lineOutBytes.ensureCapacity(bytesPerRow);
                            length = writer.lastLineLen;
                            for (int index = 0; index < length; ++index) {
                                previousRow[index] = 0;
                            }
                        }
                        writer.lastLineLen = bytesPerRow;
                        ByteBuffer pixels = pixmap.getPixels();
                        // The buffer position is saved here and restored after the loop, so the
                        // pixmap's buffer state stays as it was before.
                        length = pixels.position();
                        boolean rgba8888 = pixmap.getFormat() == Format.RGBA8888;
                        int y = 0;
                        for (int n = pixmap.pixmap.height; y < n; ++y) {
                            int yOut = writer.flipY ? n - y - 1 : y;
                            // RGBA8888 rows are copied as raw bytes. Any other format is unpacked
                            // pixel by pixel through getPixel into R, G, B, A bytes taken from the
                            // high byte down.
                            if (rgba8888) {
                                ((Buffer) pixels).position(yOut * bytesPerRow);
                                pixels.get(rawRow, 0, bytesPerRow);
                            } else {
                                int idx = 0;
                                for (int x = 0; x < pixmap.pixmap.width; ++x) {
                                    int c = pixmap.getPixel(x, yOut);
                                    rawRow[idx++] = (byte)(c >> 24 & 255);
                                    rawRow[idx++] = (byte)(c >> 16 & 255);
                                    rawRow[idx++] = (byte)(c >> 8 & 255);
                                    rawRow[idx++] = (byte)(c & 255);
                                }
                            }
                            // The first pixel has no left neighbour. With the left and upper-left
                            // bytes at zero, the Paeth predictor reduces to the byte above.
                            currentRow[0] = (byte)(rawRow[0] - previousRow[0]);
                            currentRow[1] = (byte)(rawRow[1] - previousRow[1]);
                            currentRow[2] = (byte)(rawRow[2] - previousRow[2]);
                            currentRow[3] = (byte)(rawRow[3] - previousRow[3]);
                            // Paeth filter against the left, upper and upper-left bytes.
                            for (int x = 4; x < bytesPerRow; ++x) {
                                int a = rawRow[x - 4] & 255;
                                int b = previousRow[x] & 255;
                                int c = previousRow[x - 4] & 255;
                                int p = a + b - c;
                                int pa = p - a;
                                if (pa < 0) {
                                    pa = -pa;
                                }
                                int pb = p - b;
                                if (pb < 0) {
                                    pb = -pb;
                                }
                                p = p - c;
                                if (p < 0) {
                                    p = -p;
                                }
                                // The neighbour closest to p is chosen, with ties going to left,
                                // then up, then upper-left. Example: a=10, b=20, c=15 gives p=15,
                                // pa=5, pb=5, pc=0, so the predictor stays c=15.
                                if (pa <= pb && pa <= p) {
                                    c = a;
                                } else if (pb <= p) {
                                    c = b;
                                }
                                currentRow[x] = (byte)(rawRow[x] - c);
                            }
                            // Each row is preceded by its filter-type byte, and every row uses the
                            // same filter.
                            deflater.write(4);
                            deflater.write(currentRow, 0, bytesPerRow);
                            // The arrays are swapped so the next row's previousRow holds this
                            // row's unfiltered bytes, and the old array is reused for the next
                            // read.
                            byte[] tempRow = rawRow;
                            rawRow = previousRow;
                            previousRow = tempRow;
                        }
                        ((Buffer) pixels).position(length);
                        // finish() pushes all remaining compressed data into the buffer before the
                        // data chunk is closed.
                        deflater.finish();
                        writer.buffer.endChunk(dataOutput);
                        // A final chunk with no payload ends the file.
                        writer.buffer.writeInt(1229278788);
                        writer.buffer.endChunk(dataOutput);
                        output.flush();
                    } finally {
                        StreamUtils.closeQuietly(output);
                    }
                } finally {
                    writer.dispose();
                }
            } catch (IOException ex) {
                // The wrapped exception is caught by the outer handler as well, so callers receive
                // null.
                throw new GdxRuntimeException("Error writing PNG: " + fileHandle, ex);
            } finally {
                // The pixmap is disposed whether or not writing succeeded, after the stream has
                // been closed and the writer disposed.
                pixmap.dispose();
            }
            return fileHandle;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
