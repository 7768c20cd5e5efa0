/*
 * Reads audio entries from the Android MediaStore and turns each cursor row into a Song bean, with
 * readable size, duration and date strings. Three scanners differ in how they select rows:
 * getAllSongs filters by two MIME types, getSomeVoice and getPathVoice match a path prefix, and
 * getMusic takes everything. getTimeString and getFileLastModifiedTime are shared formatters.
 * getMediaDuration reads a single file's duration directly from its metadata.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.bean.Song;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AudioUtils {

    /**
     * SimpleDateFormat pattern that getFileLastModifiedTime uses for every date string placed in a
     * Song's year.
     */
    private static final String mformatType = "yyyy/MM/dd";


    /**
     * 获取所有音乐信息
     *
     * @param context
     * @return
     */
    public static ArrayList<Song> getAllSongs(Context context) {
        // Keeps only rows whose MIME type is audio/mpeg or audio/x-ms-wma, in the provider's
        // default order.
        Cursor c = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.YEAR,
                        MediaStore.Audio.Media.MIME_TYPE,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media.DATA
                },
                MediaStore.Audio.Media.MIME_TYPE + "=? or "
                        + MediaStore.Audio.Media.MIME_TYPE + "=?",
                new String[]{ "audio/mpeg","audio/x-ms-wma"}, null);


        ArrayList<Song> mp3Infos = new ArrayList<Song>();
        // Columns are read by position, so indexes 0 to 9 must follow the projection order above,
        // from _ID to DATA.
        if (c.moveToFirst()) {
            for (int i = 0; i < c.getCount(); i++) {
                //如果是MP3或者是WMA
                    Song song = new Song();
                    song.setFileName(c.getString(1));
                    song.setTitle(c.getString(2));
                    song.setDuration(c.getInt(3));
                    song.setSinger(c.getString(4));
                    song.setAlbum(c.getString(5));
                    if(c.getString(6)!=null){
                        song.setYear(c.getString(6));
                    }else{
                        song.setYear("未知");
                    }

                    // The type stays unset if the trimmed MIME string matches neither value.
                    if ("audio/mpeg".equals(c.getString(7).trim())) {
                        song.setType("mp3");
                    } else if ("audio/x-ms-wma".equals(c.getString(7).trim())) {
                        song.setType("wma");
                    }
                    if(c.getString(8)!=null){
                        // Converts bytes to megabytes. For example, 5,242,880 bytes gives 5.0,
                        // which becomes "5.00M". Locale.US keeps the decimal point a dot.
                        float size=(float)c.getInt(8)/1024/1024;
                        song.setSize(String.format(Locale.US, "%.2f", size)+"M");
                    }else{
                        song.setSize("未知");
                    }
                    if(c.getString(9)!=null){
                        song.setFileUrl(c.getString(9));
                    }
                    mp3Infos.add(song);

                c.moveToNext();
            }
        }
        c.close();
        return mp3Infos;
    }


    /**
     * 获得所有文件夹下面的音频
     *
     * @param context
     * @param file
     */
    public static ArrayList<Song> getSomeVoice(Context context, String file) {
        // getContentUriForPath picks the internal or external audio table from where the path
        // lives. The LIKE pattern file + "%" then matches every file under that prefix, subfolders
        // included.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file);
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.YEAR,
                        MediaStore.Audio.Media.MIME_TYPE,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Media.DATA
                }, MediaStore.Audio.Media.DATA + " like ? ", new String[]{file + "%"}, MediaStore.Audio.Media.TITLE_KEY);//依据名称排序
        ArrayList<Song> mp3Infos = new ArrayList<Song>();
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                Song song = new Song();
                song.setFileName(cursor.getString(1));
                song.setTitle(cursor.getString(2));
                song.setDuration(cursor.getInt(3));
                // Splits milliseconds into whole hours, leftover minutes and leftover seconds. For
                // example, 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725 − 120 − 3600 = 5 s,
                // which becomes "01:02:05".
                long hms=cursor.getInt(3);
                long hours = TimeUnit.MILLISECONDS.toHours(hms);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(hms) - TimeUnit.HOURS.toMinutes(hours);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(hms) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours);
                String targetTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                song.setTimeInfo(targetTime);
                song.setSinger(cursor.getString(4));
                song.setAlbum(cursor.getString(5));
                if(cursor.getString(6)!=null){
                       song.setYear(cursor.getString(6));
                }else{
                       song.setYear("未知");
                }
                if(cursor.getString(8)!=null){
                    float size=(float)cursor.getInt(8)/1024/1024;
                    song.setSize(String.format(Locale.US, "%.2f", size)+"M");
                }else{
                    song.setSize("未知");

                }
                if(cursor.getString(9)!=null){
                    song.setFileUrl(cursor.getString(9));
                    File file1=new File(cursor.getString(9));
                    if(file1.exists()){
                        // When the file exists, its last-modified date (for example "2020/03/15")
                        // replaces the MediaStore year, so year often holds a date.
                        song.setYear(getFileLastModifiedTime(file1));
                    }
                }
                mp3Infos.add(song);

                cursor.moveToNext();
            }
        }
        cursor.close();

        return mp3Infos;
    }


    /**
     * 获得所有文件夹下面的音频
     *
     */
    public static List<Song> getMusic(){
        ContentResolver musicResolver = MyApplication.sContext.getContentResolver();
        // A null projection returns all columns, so each index is looked up by column name here
        // rather than assumed.
        Cursor musicCursor = musicResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        List<Song> musicList = new ArrayList<Song>();
        if (musicCursor.moveToFirst()) {
            for (int i = 0; i < musicCursor.getCount(); i++) {
                Song music = new Song();
                long id = musicCursor.getLong(musicCursor.getColumnIndex(MediaStore.Audio.Media._ID));
                String title = musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String artist = musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                long duration_long = musicCursor.getLong(musicCursor.getColumnIndex(MediaStore.Audio.Media.DURATION));//时长
                long size = musicCursor.getLong(musicCursor.getColumnIndex(MediaStore.Audio.Media.SIZE)); //文件大小
                String path = musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                String album = musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                long albumId = musicCursor.getLong(musicCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                String year = musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.YEAR));
                String fileName = musicCursor.getString(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                musicCursor.getInt(musicCursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                music.setId(id);
                music.setFileName(fileName);
                music.setSinger(artist);
                String timeInfo= getTimeString(duration_long);
                music.setDuration(duration_long);
                music.setTimeInfo(timeInfo);
                music.setYear(year);
                // A size of zero or less is shown as "未知" instead of "0.00M".
                if (size>0){
                    float sizeInfo =(float) size/1024/1024;
                    music.setSize(String.format(Locale.US, "%.2f", sizeInfo)+"M");
                }else{
                    music.setSize("未知");
                }
                File file1=new File(path);
                if(file1.exists()){
                    music.setYear(getFileLastModifiedTime(file1));
                }
                music.setFileUrl(path);
                music.setAlbum(album);
                music.setId(albumId);
                music.setTitle(title);
                musicList.add(music);
                musicCursor.moveToNext();
            }
        }
        musicCursor.close();
        return musicList;
    }



    /**
     * The argument is treated as milliseconds. For example, 65,000 gives "00:01:05". %02d only
     * sets a minimum width, so 100 hours prints as "100".
     */
    public static String getTimeString(long totalSeconds){

        long hours = TimeUnit.MILLISECONDS.toHours(totalSeconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(totalSeconds) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(totalSeconds) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours);

        return  String.format("%02d:%02d:%02d",hours, minutes, seconds);
    }



    public static String getFileLastModifiedTime(File file) {
        Calendar cal = Calendar.getInstance();
        // File.lastModified() returns 0 for a missing file, which formats as the epoch date in the
        // device's time zone.
        long time = file.lastModified();
        SimpleDateFormat formatter = new SimpleDateFormat(mformatType);
        cal.setTimeInMillis(time);
        return formatter.format(cal.getTime());
    }




    /**
     * Collects the MediaStore ids of external audio whose path starts with Path, sorted by display
     * name. It returns null, not an empty list, when the query fails or finds nothing.
     */
    public static List<Long> getPathVoice(String Path) {
        ContentResolver resolver = MyApplication.sContext.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.DATA + " LIKE ? ", new String[]{Path + "%"}, MediaStore.Audio.Media.DISPLAY_NAME + " ASC");
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
        List<Long> ids = new ArrayList<>();
        // A do-while loop is used because moveToFirst already placed the cursor on the first row.
        do {
            long thisId = cursor.getLong(idColumn);
            ids.add(thisId);


        } while (cursor.moveToNext());
        cursor.close();

        return ids;
    }
    /**
     * 得到音频文件的播放时间
     * @return
     */
    public static long getMediaDuration(String sourcePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long duration = 0;
        try {
            mmr.setDataSource(sourcePath);
            String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = time != null ? Long.parseLong(time) : 0;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released in every case; release() is declared to throw IOException,
            // which is ignored here.
            try { mmr.release(); } catch (java.io.IOException ignored) { }
        }
        return duration;
    }

}
