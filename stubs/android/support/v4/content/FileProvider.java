// Stand-in for the support library's FileProvider: gives a content URI to a file under one of
// the files-path roots that the provider's meta-data android.support.FILE_PROVIDER_PATHS lists.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser paths = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            String path = file.getCanonicalPath();
            for (int type = paths.getEventType(); type != XmlPullParser.END_DOCUMENT; type = paths.next()) {
                // Only files-path roots match; the library also maps cache-path and external
                // roots.
                if (type == XmlPullParser.START_TAG && "files-path".equals(paths.getName())) {
                    String root = new File(context.getFilesDir(), paths.getAttributeValue(null, "path")).getCanonicalPath();
                    if (path.startsWith(root + File.separator)) {
                        return new Uri.Builder().scheme("content").authority(authority)
                                .appendPath(paths.getAttributeValue(null, "name"))
                                .appendEncodedPath(path.substring(root.length() + 1)).build();
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No cursor here; the library returns display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Null here; the library gives a MIME type from the file extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted here; the library deletes the file.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
