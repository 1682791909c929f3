/*
 * Tracks a batch of file downloads, reports their combined progress, then checks each file's Qiniu
 * Etag hash before telling the subclass the outcome. The constructor seeds one progress entry per
 * model URL. progress() updates the entry matching the task and reports the mean of all entries.
 * completed() and error() run the same check: the task's Etag header first, then the matching
 * model's Etag, then a "?stat" server request. On a mismatch or failed lookup the file is deleted
 * before onDownloadEtagNotEquals.
 */
package com.priteza.cosleep.library.base;

import android.content.Context;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.DownloadProgress;
import com.priteza.cosleep.library.model.QiNiuFileHash;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.qiniu.android.utils.Etag;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public abstract class XinChaoFileDownloadListener extends FileDownloadListener {

    private Context context;
    private List<DownLoadModel> downLoadModels;

    //各个任务的进度
    private List<DownloadProgress> progressList;


    /**
     * downLoadModels must not be null, because the loop dereferences it. A URL listed twice gets
     * two entries, and both follow that task's progress.
     */
    public XinChaoFileDownloadListener(Context context, List<DownLoadModel> downLoadModels) {
        this.context = context;
        this.downLoadModels = downLoadModels;
        progressList = new ArrayList<>();
        for(DownLoadModel downLoadModel : downLoadModels){
            progressList.add(new DownloadProgress(0.0F,downLoadModel.getUrl()));
        }
    }

    //下载进度 0F~~1.0F
    public abstract void totalProgress(float progress);

    //下载完成,且 eTag 校验值相等
    public abstract void onCompleteAndEtagTrue(BaseDownloadTask task);


    /**
     * 下载完成,但是 eTag 校验值不相等,需要重新下载
     */
    public abstract void onDownloadEtagNotEquals(BaseDownloadTask task);

    //下载完成后,校验 Etag 有异常
    public abstract void checkEtagError(BaseDownloadTask task);

    //下载进度
    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        float percent = 0.0F;
        for (int i =0;i < progressList.size();i++){

            if(task.getUrl().equals(progressList.get(i).getUrl())){
                DownloadProgress progressModel = progressList.get(i);
                // If totalBytes is not known (0 or less), the last known fraction for this task is kept.
                float taskPercent = totalBytes > 0 ? (float) soFarBytes / totalBytes : progressModel.getPercent();
                // Stores the fraction so that later calls for other tasks include it in their
                // sums.
                progressModel.setPercent(taskPercent);
                percent = percent + taskPercent;
            }else {
                //不是当前的下载对象,需要取出其进度
                percent = percent + progressList.get(i).getPercent();
            }
        }

        // Example: entries at 0.5, 1.0 and 0.0 give 1.5 / 3 = 0.5. A task whose URL matches no
        // entry adds nothing to the total.
        totalProgress(percent/progressList.size());
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        checkTask(task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // A failed download goes through the same hash check as a finished one, so the subclass
        // learns of it only through the Etag callbacks.
        checkTask(task);
    }

    private void checkTask(BaseDownloadTask task) {
        // The checks run in order: the header Etag, then the model list, then the server.
        if (!TextUtils.isEmpty(task.getEtag())) {
            checkTaskEtag(task);
        } else if (!ListUtils.isEmpty(downLoadModels)) {
            checkListEtag(task);
        } else {
            checkNetWorkEtag(task);
        }
    }

    private void checkTaskEtag(BaseDownloadTask task) {
        try{
            String etag = Etag.file(task.getPath());
            // Header Etags may arrive wrapped in double quotes, so those are stripped first. A
            // mismatch falls through to the later checks instead of failing at once.
            if (!task.getEtag().replaceAll("\"","").equals(etag)) {
                if (!ListUtils.isEmpty(downLoadModels)) {
                    checkListEtag(task);
                } else {
                    checkNetWorkEtag(task);
                }
            } else {
                onCompleteAndEtagTrue(task);
            }
        }catch (IOException e){
            e.printStackTrace();
            // checkEtagError is reached only here, after the file is removed, so no unverified
            // file is left at the task path.
            deleteTaskFile(task);
            checkEtagError(task);
        }

    }

    private void checkListEtag(BaseDownloadTask task) {
        String etag = "";
        try {
            etag = Etag.file(task.getPath());
        } catch (IOException e) {
            // A hashing failure is only logged. The lookup then goes on, so the server check can
            // still decide.
            e.printStackTrace();
        }

        // Matches only the Etag of the model for this task's URL.
        boolean isSuccess = false;
        for (DownLoadModel downLoadModel : downLoadModels) {
            if (TextUtils.equals(downLoadModel.getUrl(), task.getUrl())
                    && TextUtils.equals(downLoadModel.getEtag(), etag)) {
                isSuccess = true;
                onCompleteAndEtagTrue(task);
                // The break keeps onCompleteAndEtagTrue from firing twice when duplicate models
                // share the URL and Etag.
                break;
            }
        }
        if (!isSuccess) {
            checkNetWorkEtag(task);
        }
    }

    private void checkNetWorkEtag(BaseDownloadTask task) {
        String url = task.getUrl();
        // Appends "?stat" straight onto the download URL; the reply is read as a QiNiuFileHash.
        String api = url + "?stat";
        HttpUtils.getFileInfo(context, api, new QiNiuFileHashSubscriber(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup is treated like a mismatch: the file is deleted and
                // onDownloadEtagNotEquals is called.
                super.onError(e);
                deleteTaskFile(task);
                onDownloadEtagNotEquals(task);
            }

            @Override
            public void onNext(QiNiuFileHash qiNiuFileHash) {
                super.onNext(qiNiuFileHash);
                try {
                    String localhash = Etag.file(task.getPath());
                    // Compares a freshly computed local hash with the hash in the server reply.
                    if (!localhash.equals(qiNiuFileHash.getHash())) {
                        deleteTaskFile(task);
                        onDownloadEtagNotEquals(task);
                    } else {
                        onCompleteAndEtagTrue(task);
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                    deleteTaskFile(task);
                    onDownloadEtagNotEquals(task);
                }
            }
        });
    }

    private void deleteTaskFile(BaseDownloadTask task) {
        try {
            // FileUtils.forceDelete throws when the file is absent or cannot be removed. That is
            // only logged here, so callers still reach their callback.
            FileUtils.forceDelete(new File(task.getPath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
