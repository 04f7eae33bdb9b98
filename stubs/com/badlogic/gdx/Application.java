// Stand-in for libGDX's Application: logging, runnables for the render thread, preferences and the platform type.
package com.badlogic.gdx;

public interface Application {
	int LOG_NONE = 0;
	int LOG_DEBUG = 3;
	int LOG_INFO = 2;
	int LOG_ERROR = 1;

	void log(String tag, String message);

	void debug(String tag, String message);

	void setLogLevel(int logLevel);

	/** the application type, one of the int constants in ApplicationType */
	int getType();

	long getJavaHeap();

	long getNativeHeap();

	Preferences getPreferences(String name);

	void postRunnable(Runnable runnable);

	/** The platform types, as the int constants getType returns. */
	public static final class ApplicationType {
		public static final int Android = 1;
		public static final int Desktop = 2;
		public static final int Applet = 4;
		public static final int WebGL = 5;

		private ApplicationType() {
		}
	}
}
