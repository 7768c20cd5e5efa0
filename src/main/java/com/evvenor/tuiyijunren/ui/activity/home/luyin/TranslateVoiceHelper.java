/*
 * Drives a remote speech-transcription job from audio upload to transcript text. uploadFile sends
 * the audio through OkHttpManager. On a "200" reply it calls submitTask, which posts the uploaded
 * file's server URL as JSON and stores the returned task_no in mTaskId. getTaskProgress reports a
 * task's status. downloadTralateResult asks for the result, and setReusltInfo downloads the zip it
 * names into NowLuYinZhuanXieActivity.recordDir; upZipFile then extracts the zip, deletes it, and
 * reads the last extracted file as the transcript. The listener and mLanguage must be set before
 * submitTask runs, and every listener callback is posted through mMainHandler.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.FileUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.zyao89.view.zloading.ZLoadingDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class TranslateVoiceHelper {

    /**
     * The submit, status and result endpoints all sit under this base URL, and uploadFile adds its
     * own upload path to it.
     */
    public static final String HTTP_BASE_URL = "http://203.0.113.10:8772/tyjrjypx";
    public static final String HTTP__TOKEN_URL = "http://203.0.113.10:8772/tyjrjypx";
    public static final String HTTP_SUBMIT = "http://203.0.113.10:8772/tyjrjypx/speechAnalysis";
    public static final String QUERY_URL = "http://203.0.113.10:8772/tyjrjypx/getStatus";

    public static final String DOWNLOAD = "http://203.0.113.10:8772/tyjrjypx/getResult";

    /**
     * Must be set before any result arrives: the posted callbacks call it without a null check, so
     * a missing listener throws on the main thread.
     */
    private OnTranlateListener mOnTranlateListener;

    /**
     * Set by submitTask from the server's task_no; setReusltInfo also uses it to name the
     * downloaded zip, so it should match the taskId given to downloadTralateResult.
     */
    private String mTaskId;
    private boolean isFinished = false;
    private String mVoicePath;

    private String mToken;
    /**
     * Sent as the "property" field of the submit request; null if setmLanguage was not called
     * first.
     */
    private String mLanguage;
    /**
     * Holds the relative URL returned by the upload, without HTTP_BASE_URL in front.
     */
    public String mFilePath = "";
    /** 任务的回调都在主线程上交给界面 */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());


    public String getmTaskId() {
        return mTaskId;
    }

    public void setmTaskId(String mTaskId) {
        this.mTaskId = mTaskId;
    }


    public void setmOnTranlateListener(OnTranlateListener mOnTranlateListener) {
        this.mOnTranlateListener = mOnTranlateListener;
    }

    public String getmVoicePath() {
        return mVoicePath;
    }

    /**
     * 先上传文件，再进行提交翻译任务
     *
     * @param filePath
     */
    public void uploadFile(String filePath, ZLoadingDialog mLoadingDialog) {


        // The server's "200" status in the JSON body decides success, not the HTTP code alone; a
        // failed parse or a non-200 status dismisses mLoadingDialog.
        OkHttpManager.getInstance().upLoadOneFileList(HTTP_BASE_URL + "/member/user/importHead", null, filePath, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String responseString) {
                try {

                    UpLoadHeadInfo upLoadHeadInfo = GsonUtil.GsonToBean(responseString, UpLoadHeadInfo.class);

                    if (upLoadHeadInfo == null) {
                        mLoadingDialog.dismiss();
                        return;
                    }
                    if ("200".equals(upLoadHeadInfo.getStatus())) {

                        if (upLoadHeadInfo.getObj() != null) {
                            // The server returns a relative URL, so the base URL is prepended to
                            // form the audio_path sent to the analysis service.
                            String path = HTTP_BASE_URL + upLoadHeadInfo.getObj().getUrl();
                            mFilePath = upLoadHeadInfo.getObj().getUrl();
                            Log.i("VoiceHelper", " uploadFile path =" + responseString);
                            // submitTask only starts a background thread, so mVoicePath is set
                            // while the submit request is still running.
                            submitTask(path, "MONO");
                            mVoicePath = path;
                        }

                    } else {
                        // A non-200 status shows the server's msg text to the user and ends the
                        // loading state.
                        MyToast.show(upLoadHeadInfo.getMsg());
                        mLoadingDialog.dismiss();
                    }

                } catch (Exception e) {
                    mLoadingDialog.dismiss();

                }


            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onComplete(String str) {
                // Besides dismissing the dialog, shows whatever message OkHttpManager passes to
                // onComplete.
                mLoadingDialog.dismiss();
                MyToast.show(str);
            }
        });
    }

    /**
     * Posts the analysis request on a worker thread; type is the channel_type value, which
     * uploadFile passes as "MONO".
     */
    public void submitTask(String path, String type) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                String readString;
                try {
                    URL url = new URL(HTTP_SUBMIT);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestProperty("Content-Type",
                            "application/json");
                    // 连接，从postUrl.openConnection()至此的配置必须要在 connect之前完成，
                    // 要注意的是connection.getOutputStream会隐含的进行 connect。
                    connection.connect();

                    // Raw Map serialized by GsonUtil into the JSON body; the boolean flags go out
                    // as JSON booleans, not strings.
                    Map params = new HashMap();
                    params.put("audio_path", path);
                    params.put("is_path_dir", false);
                    params.put("enable_callback", false);
                    params.put("audio_format", "auto");
                    params.put("property", mLanguage);
                    params.put("result_type", "JSON");
                    params.put("channel_type", type);
                    params.put("words_info", "WORD");
                    params.put("enable_add_punc", true);
                    params.put("enable_diarization", true);
                    params.put("enable_emotion", true);
                    params.put("enable_speed", true);
                    params.put("enable_digit_norm", true);
                    String requestBody = GsonUtil.GsonString(params);

                    //开始写入
                    OutputStream out = connection.getOutputStream();
                    // getBytes() uses the platform default charset, which on Android is UTF-8.
                    out.write(requestBody.getBytes());
                    out.flush();
                    out.close();

                    //检测请求相应状态码
                    int resStatusCode = connection.getResponseCode();
                    readString = "";
                    // Any status other than 200 leaves readString empty, so the parse below throws
                    // and the listener gets onNotifyTranlateFailed.
                    if (resStatusCode == HttpURLConnection.HTTP_OK) {
                        //读响应并且输出响应结果
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line = "";
                        while ((line = br.readLine()) != null) {
                            readString += line + "\n";
                        }
                        br.close();

                    }
                    //最后关闭连接释放资源
                    connection.disconnect();

                } catch (Exception e) {
                    // A network or I/O failure only logs and returns, so the listener receives no
                    // callback in this case.
                    Log.e("BaoFuPay", "RiskManager：" + e);
                    return;
                }

                try {
                    Log.i("VoiceHelper", " submitTask =" + readString);
                    JSONObject json = new JSONObject(readString);
                    if (json.optJSONObject("obj") != null) {
                        // A reply shaped like {"obj":{"task_no":"..."}} stores the task number,
                        // then tells the UI that the upload step is done.
                        mTaskId = json.getJSONObject("obj").getString("task_no");
                        mMainHandler.post(() -> mOnTranlateListener.onUploadFileFinish());
                    } else {
                        // Without an obj object the task was not accepted; only the server's msg
                        // text is shown, and no listener method is called.
                        mMainHandler.post(() -> MyToast.show(json.optString("msg")));
                    }

                } catch (Exception e) {
                    mMainHandler.post(() -> mOnTranlateListener.onNotifyTranlateFailed());
                }

            }
        };
        // Each call makes its own pool; shutdown() still lets the one submitted task run to the
        // end, after which the pool's threads stop.
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(3);
        exec.execute(run);
        exec.shutdown();

    }

    public void submit(String path) {

        Map map = new HashMap();
        map.put("audio_path", path);
        map.put("is_path_dir", false);
        map.put("enable_callback", false);
        map.put("audio_format", "auto");
        map.put("property", mLanguage);
        map.put("result_type", "JSON");
        map.put("channel_type", "MONO");
        map.put("words_info", "WORD");
        map.put("enable_add_punc", true);
        map.put("enable_diarization", true);
        map.put("enable_emotion", true);
        map.put("enable_speed", true);

    }


    /**
     * Asks the status endpoint once about taskId; repeated polling is up to the caller.
     */
    public void getTaskProgress(String taskId) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                String readString;
                try {
                    URL url = new URL(QUERY_URL);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestProperty("Content-Type",
                            "application/json");
                    // 连接，从postUrl.openConnection()至此的配置必须要在 connect之前完成，
                    // 要注意的是connection.getOutputStream会隐含的进行 connect。
                    connection.connect();

                    Map params = new HashMap();
                    params.put("task_no", taskId);

                    String requestBody = GsonUtil.GsonString(params);

                    //开始写入
                    OutputStream out = connection.getOutputStream();
                    out.write(requestBody.getBytes());
                    out.flush();
                    out.close();


                    //检测请求相应状态码
                    int resStatusCode = connection.getResponseCode();
                    readString = "";
                    if (resStatusCode == HttpURLConnection.HTTP_OK) {
                        //读响应并且输出响应结果
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line = "";
                        while ((line = br.readLine()) != null) {
                            readString += line + "\n";
                        }
                        br.close();

                    }
                    //最后关闭连接释放资源
                    connection.disconnect();

                } catch (Exception e) {
                    Log.e("BaoFuPay", "RiskManager：" + e);
                    return;
                }

                try {
                    Log.i("VoiceHelper", " quaeryTask =" + readString);
                    // A missing obj, an empty body from a non-200 reply, or a network failure ends
                    // in a catch that reports nothing to the listener.
                    JSONObject task = new JSONObject(readString).getJSONObject("obj");
                    if ("FAILED".equals(task.optString("status"))) {
                        mMainHandler.post(() -> mOnTranlateListener.onNotifyTranlateFailed());
                    } else {
                        // Any status other than FAILED is passed on as progress, with isFinish
                        // true only for "SUCCESS"; for example, {"status":"RUNNING","progress":40}
                        // gives onNotifyProgress(false, 40), and a missing progress gives 0.
                        mMainHandler.post(() -> mOnTranlateListener.onNotifyProgress("SUCCESS".equals(task.optString("status")), task.optInt("progress")));
                    }

                } catch (Exception e) {

                }

            }
        };
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(3);
        exec.execute(run);
        exec.shutdown();
    }

    /**
     * Called directly by setReusltInfo on the download worker thread, so upZipFile also runs there
     * and not on the main thread.
     */
    private OkHttpManager.OnOkHttpDownloadListener mOnOkHttpDownloadListener = new OkHttpManager.OnOkHttpDownloadListener() {
        @Override
        public void onDownloadSuccess(File downloadResult) {
            Log.i("VoiceHelper", " downloadResult =succc");
            upZipFile(downloadResult, NowLuYinZhuanXieActivity.recordDir);
        }

        @Override
        public void onDownloading(int progress) {
            Log.i("VoiceHelper", " downloadResult =progress   " + progress);
        }

        @Override
        public void onDownloadFailed(Exception e) {
            Log.i("VoiceHelper", " downloadResult =onDownloadFailed   " + e.getMessage());
        }
    };


    /**
     * Extracts zipFile under folderPath by plain string joining, deletes the zip, then reads the
     * last extracted file as the transcript; the return value is always 0, and failures only print
     * a stack trace.
     */
    public int upZipFile(File zipFile, String folderPath) {
        String realPath = "";
        try {
            ZipFile zfile = new ZipFile(zipFile);

            Enumeration zList = zfile.entries();
            byte[] buf = new byte[1024];
            while (zList.hasMoreElements()) {
                ZipEntry ze = (ZipEntry) zList.nextElement();
                if (ze.isDirectory()) {

                    String dirstr = folderPath + ze.getName();
                    // Only directory names are re-read from ISO-8859-1 bytes as GB2312 text; file
                    // entry names below are used exactly as the zip reports them.
                    dirstr = new String(dirstr.getBytes("8859_1"), "GB2312");
                    // Entries whose resolved path would land outside the target folder (for
                    // example through "../") are skipped.
                    if (!isInsideFolder(folderPath, dirstr)) {
                        continue;
                    }
                    File f = new File(dirstr);
                    f.mkdir();
                    continue;
                }

                // folderPath and the entry name are joined without adding a separator, so
                // folderPath must end with one for files to land inside the folder.
                String entryPath = folderPath + ze.getName();
                if (!isInsideFolder(folderPath, entryPath)) {
                    continue;
                }
                // Only the last file entry written survives in realPath, and that one file is what
                // dealResult reads.
                realPath = entryPath;
                // FileOutputStream does not create missing parents, so a file in a subfolder needs
                // an earlier directory entry for that subfolder, or the IOException stops the
                // whole extraction.
                OutputStream os = new BufferedOutputStream(new FileOutputStream(realPath));
                InputStream is = new BufferedInputStream(zfile.getInputStream(ze));
                int readLen = 0;
                while ((readLen = is.read(buf, 0, 1024)) != -1) {
                    os.write(buf, 0, readLen);
                }
                is.close();
                os.close();
            }
            zfile.close();
            // The zip is deleted before the transcript is read; if no file entry was written,
            // realPath is "" and reading it fails with an IOException that is only printed.
            delAllFile(zipFile.getAbsolutePath());
            dealResult(realPath);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares canonical paths, so ".." parts and symbolic links are resolved before the check.
     */
    private static boolean isInsideFolder(String folderPath, String path) throws IOException {
        File base = new File(folderPath).getAbsoluteFile();
        // A folderPath without a trailing separator is treated as a name prefix, so its parent
        // becomes the base; for example, "/x/rec" and "rec" + "a.json" give "/x/reca.json", which
        // is checked against "/x".
        if (!folderPath.isEmpty() && !folderPath.endsWith(File.separator) && base.getParentFile() != null) {
            base = base.getParentFile();
        }
        String basePath = base.getCanonicalPath();
        String targetPath = new File(path).getCanonicalPath();
        // The trailing separator keeps a sibling such as "/x/rec2/a" from passing as inside
        // "/x/rec".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    private void dealResult(String realPath) throws IOException {
        // trim() removes the line separator that json2String puts before the first line.
        String text = json2String(realPath).trim();
        mMainHandler.post(() -> mOnTranlateListener.onDownload(text));
    }

    /**
     * Reads the whole file as UTF-8 and puts the system line separator before every line; for
     * example, lines "a" and "b" become "\na\nb".
     */
    public String json2String(String realPath) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        FileInputStream fileInputStream = new FileInputStream(realPath);
        InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String s;
        while ((s = bufferedReader.readLine()) != null) {
            stringBuilder.append(System.lineSeparator() + s);
        }
        // Closing the InputStreamReader also closes the FileInputStream under it.
        inputStreamReader.close();
        return stringBuilder.toString();
    }

    /**
     * For a regular file, deletes just that file; for a directory, deletes its contents
     * depth-first but leaves the directory itself; a path that does not exist does nothing.
     */
    public void delAllFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            // delFolder is just File.delete, which works on a plain file too.
            delFolder(path);
            return;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // The subdirectory is emptied first because File.delete only removes an empty
                // directory.
                delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);//再删除空文件夹
            }
        }
    }

    /**
     * File.delete reports failure by returning false, which is ignored here; the catch only sees
     * exceptions such as SecurityException.
     */
    public void delFolder(String folderPath) {
        try {
            File myFilePath = new File(folderPath);
            myFilePath.delete();//删除空文件夹
        } catch (Exception e) {
            System.out.println("删除文件夹操作出错");
            e.printStackTrace();
        }
    }

    /**
     * 获取结果
     */
    public void downloadTralateResult(String taskId) {
        // Runs on its own worker thread; after a 200 reply, the body goes to setReusltInfo, which
        // downloads the zip and starts extraction on this same thread.
        Runnable run = new Runnable() {
            @Override
            public void run() {

                try {
                    URL url = new URL(DOWNLOAD);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setUseCaches(false);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestProperty("Content-Type",
                            "application/json");
                    // 连接，从postUrl.openConnection()至此的配置必须要在 connect之前完成，
                    // 要注意的是connection.getOutputStream会隐含的进行 connect。
                    connection.connect();

                    Map params = new HashMap();
                    params.put("task_no", taskId);
                    // "accept":"json" is sent with the task number in the request body.
                    params.put("accept", "json");

                    String requestBody = GsonUtil.GsonString(params);
                    String recordDir = NowLuYinZhuanXieActivity.recordDir;
                    //开始写入
                    OutputStream outputStream = connection.getOutputStream();
                    outputStream.write(requestBody.getBytes());
                    outputStream.flush();
                    outputStream.close();


                    //检测请求相应状态码
                    int resStatusCode = connection.getResponseCode();
                    // A non-200 reply leaves this empty, so setReusltInfo fails to parse it and
                    // only onDownloadFailed's log line records the failure.
                    String readString = "";
                    if (resStatusCode == HttpURLConnection.HTTP_OK) {
                        //读响应并且输出响应结果
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line = "";
                        while ((line = br.readLine()) != null) {
                            readString += line + "\n";
                        }
                        br.close();

                    }
                    //最后关闭连接释放资源
                    connection.disconnect();

                    setReusltInfo(readString);

                } catch (Exception e) {
                    Log.e("BaoFuPay", "RiskManager：" + e);
                }

            }
        };
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(3);
        exec.execute(run);
        exec.shutdown();
    }


    /** 结果应答给出结果压缩包的地址：下载到录音目录，再解压读出转写文本 */
    private void setReusltInfo(String zipFilePath) {
        try {
            // Despite its name, the parameter holds the JSON body of the getResult reply; obj.url
            // is a relative download address.
            String url = new JSONObject(zipFilePath).getJSONObject("obj").getString("url");
            FileUtils.createOrExistsDir(NowLuYinZhuanXieActivity.recordDir);
            // The zip is named after mTaskId, not after the taskId passed to
            // downloadTralateResult.
            File zip = new File(NowLuYinZhuanXieActivity.recordDir, mTaskId + ".zip");
            HttpURLConnection connection = (HttpURLConnection) new URL(HTTP_BASE_URL + url).openConnection();
            // HttpURLConnection.getInputStream throws for error statuses, which takes the failure
            // path; try-with-resources closes both streams even when the copy fails.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(zip)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
            }
            connection.disconnect();
            // The finished zip goes straight on to extraction; onDownloadFailed only logs, so the
            // UI gets no callback when this step fails.
            mOnOkHttpDownloadListener.onDownloadSuccess(zip);
        } catch (Exception e) {
            mOnOkHttpDownloadListener.onDownloadFailed(e);
        }
    }

    /**
     * Call before submitTask, which reads this value on its worker thread.
     */
    public void setmLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public interface OnTranlateListener {

        void onGetTokesuc();

        void onUploadFileFinish();

        /**
         * Receives the transcript text read from the extracted file, not a file path.
         */
        void onDownload(String filePath);

        /**
         * isFinish is true only when the server status is "SUCCESS"; processNow is the server's
         * progress value, 0 when absent.
         */
        void onNotifyProgress(boolean isFinish, int processNow);

        /**
         * Posted when a submit reply can't be parsed or when a status query returns FAILED.
         */
        void onNotifyTranlateFailed();

    }
}
