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

	/** the application type, one of the int constants in b_2 */
	int getType$2826c76();

	long getJavaHeap();

	long getNativeHeap();

	Preferences getPreferences(String name);

	void postRunnable(Runnable runnable);
}
