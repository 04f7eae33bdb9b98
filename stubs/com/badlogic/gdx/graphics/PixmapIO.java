// Stand-in for libGDX's PixmapIO: PNG holds the state of a PNG encoder, which the game's own writer drives (chunk buffer,
// deflater, row buffers).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.Deflater;

public class PixmapIO {
	public static class PNG {
		/** The PNG file signature. */
		public static final byte[] SIGNATURE = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};

		/** The chunk being written. */
		public final ChunkBuffer buffer;
		/** The compressor of the image data. */
		public final Deflater deflater;
		/** Row buffers: the filtered row, the raw row, the previous row. */
		public ByteArray lineOutBytes;
		public ByteArray curLineBytes;
		public ByteArray prevLineBytes;
		/** Whether rows are written bottom to top. */
		public boolean flipY = true;
		/** The length of the last row written. */
		public int lastLineLen;

		public PNG(final int initialBufferSize) {
			buffer = new ChunkBuffer(initialBufferSize);
			deflater = new Deflater();
		}

		public void dispose() {
			deflater.end();
		}

		/** A chunk's type and data, with their CRC; endChunk writes the chunk out and starts the next. */
		public static class ChunkBuffer extends DataOutputStream {
			private final ByteArrayOutputStream buffer;
			private final CRC32 crc;

			ChunkBuffer(final int initialSize) {
				this(new ByteArrayOutputStream(initialSize), new CRC32());
			}

			private ChunkBuffer(final ByteArrayOutputStream buffer, final CRC32 crc) {
				super(new CheckedOutputStream(buffer, crc));
				this.buffer = buffer;
				this.crc = crc;
			}

			/** Writes length, type, data and CRC to target. */
			public void endChunk(final DataOutputStream target) throws IOException {
				flush();
				target.writeInt(buffer.size() - 4);
				buffer.writeTo(target);
				target.writeInt((int) crc.getValue());
				buffer.reset();
				crc.reset();
			}
		}
	}
}
