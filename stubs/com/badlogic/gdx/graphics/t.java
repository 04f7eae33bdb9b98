// Stand-in for libGDX's PixmapIO.PNG under its obfuscated name: the state of a PNG encoder, which the game's own
// writer drives (chunk buffer, deflater, row buffers).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.ByteArray;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.Deflater;

public class t {
	/** The PNG file signature. */
	public static final byte[] a = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};

	/** The chunk being written. */
	public final ChunkBuffer b;
	/** The compressor of the image data. */
	public final Deflater c;
	/** Row buffers: the filtered row, the raw row, the previous row. */
	public ByteArray d;
	public ByteArray e;
	public ByteArray f;
	/** Whether rows are written bottom to top. */
	public boolean g = true;
	/** The length of the last row written. */
	public int h;

	public t(final int initialBufferSize) {
		b = new ChunkBuffer(initialBufferSize);
		c = new Deflater();
	}

	public void dispose() {
		c.end();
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

		/** endChunk: writes length, type, data and CRC to target. */
		public void a(final DataOutputStream target) throws IOException {
			flush();
			target.writeInt(buffer.size() - 4);
			buffer.writeTo(target);
			target.writeInt((int) crc.getValue());
			buffer.reset();
			crc.reset();
		}
	}
}
