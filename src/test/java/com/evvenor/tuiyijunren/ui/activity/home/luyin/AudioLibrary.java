/*
 * Serves the audio files a test registers in FILES as rows of a MediaStore-style audio table, so
 * screens that query MediaStore see those files. query walks FILES in insertion order, drops files
 * outside the folder named in a LIKE filter, and builds each row through value, which derives
 * every column from the file, its position in FILES and its stored length. Tests must fill FILES
 * before the provider is queried. insert, update and delete change nothing.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's media library for the tests (MediaStore's audio table is a device service): the
 * audio files a test put on the external storage, answered with the columns MediaStore has, and the
 * "_data LIKE 'folder%'" filter the import screen asks for.
 */
public class AudioLibrary extends ContentProvider {

    /**
     * Columns used when the caller passes no projection; ARTIST, ALBUM and YEAR have no case in
     * value, so they come back null.
     */
    private static final String[] COLUMNS = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.YEAR, MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.IS_MUSIC};
    /** file → its length in milliseconds */
    static final Map<File, Long> FILES = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        int i = 0;
        for (File file : FILES.keySet()) {
            // The counter rises before the filter runs, so a file's _ID and ALBUM_ID stay its
            // position in FILES even when earlier files are skipped: with three files and a filter
            // matching only the second, that row gets id 2.
            i++;
            // Any selection containing "like", in any letter case, is read as a folder prefix. The
            // % signs are stripped from the first argument, and the file path must start with what
            // remains, so an argument of "<folder>%" keeps only files under that folder.
            if (selection != null && selection.toLowerCase().contains("like")
                    && !file.getPath().startsWith(args[0].replace("%", ""))) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], i, file);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, int index, File file) {
        String name = file.getName();
        switch (column) {
            case MediaStore.Audio.Media._ID:
            case MediaStore.Audio.Media.ALBUM_ID:
                return index;
            case MediaStore.Audio.Media.DISPLAY_NAME:
                return name;
            case MediaStore.Audio.Media.TITLE:
                // The file name must contain a dot: lastIndexOf would return -1 and substring
                // would throw. For example, "interview.wav" gives the title "interview".
                return name.substring(0, name.lastIndexOf('.'));
            case MediaStore.Audio.Media.DURATION:
                // Length in milliseconds as registered in FILES, for example 65000 for a file the
                // screens show as 00:01:05.
                return FILES.get(file);
            case MediaStore.Audio.Media.MIME_TYPE:
                // Only the .mp3 suffix is told apart; every other name reports the WAV type.
                return name.endsWith(".mp3") ? "audio/mpeg" : "audio/x-wav";
            case MediaStore.Audio.Media.SIZE:
                return file.length();
            case MediaStore.Audio.Media.DATA:
                return file.getPath();
            case MediaStore.Audio.Media.IS_MUSIC:
                return 1;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
