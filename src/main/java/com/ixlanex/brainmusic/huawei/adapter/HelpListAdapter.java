/*
 * Lists HelpListModel entries as tappable rows whose click action depends on the entry's help id.
 * Special negative ids open the background permission screen or the whitelist helper, one does
 * nothing, and any other id opens WebViewActivity with the entry's help link. The adapter holds an
 * Activity because its handlers start activities and pass it to PermissionUtils. The class also
 * carries static AES/CBC/PKCS5Padding helpers that stream one file into another, encrypted or
 * decrypted. These helpers share no state with the adapter and take the key, IV and both files
 * from the caller.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.model.HelpListModel;
import com.ixlanex.brainmusic.huawei.ui.activity.BackPermissionActivity;
import com.ixlanex.brainmusic.huawei.utils.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.MyViewHolder> {
    private Activity context;
    private List<HelpListModel> data;

    public HelpListAdapter(Activity context, List<HelpListModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_question, parent, false));
    }

    private static void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    // 加密文件
    public static void encryptFile(byte[] key, byte[] iv, File input, File ou) throws Exception {
        // A missing input file throws NullPointerException before the output is touched. An
        // existing output file is deleted first because it is then opened in append mode, so the
        // ciphertext starts in an empty file.
        if (!input.exists())
            throw new NullPointerException("文件不存在");
        if (ou.exists())
            ou.delete();

        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // init rejects a key that is not a valid AES length (16, 24 or 32 bytes) or an IV that is
        // not 16 bytes, and this happens before the input stream is opened.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

        FileInputStream fis = new FileInputStream(input);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(ou, true);

            byte[] buf = new byte[524304];

            // 直接定义一个CipherInputStream流，省去了用outputStream.flush()来处理最后的数据；
            CipherInputStream cipherInputStream = new CipherInputStream(fis, cipher);
            // Each read returns bytes already run through the cipher, and once the input ends the
            // padded last block is returned before -1, so the output receives the full ciphertext;
            // the loop flushes after every chunk.
            for (int num; (num = cipherInputStream.read(buf)) != -1; ) {
                fos.write(buf, 0, num);
                fos.flush();
            }
        } finally {
            // The streams are closed on both the success and the exception path.
            if (fos != null)
                fos.close();
            fis.close();
        }
    }

    // 解密文件
    public static void decryptFile(byte[] key, byte[] iv, File input, File ou) throws Exception {
        // Same input check and output handling as encryptFile; the output matches the original
        // plaintext only when the key and IV are the ones used to encrypt it.
        if (!input.exists())
            throw new NullPointerException("文件不存在");
        if (ou.exists())
            ou.delete();
        SecretKeySpec sks = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, sks, ivSpec);
        FileInputStream fis = new FileInputStream(input);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(ou, true);

            byte[] buf = new byte[524304];

            // 直接定义一个CipherInputStream流，省去了用outputStream.flush()来处理最后的数据；
            CipherInputStream cipherInputStream = new CipherInputStream(fis, cipher);
            // Decrypted bytes are written as the cipher produces them, so the output grows chunk
            // by chunk and the padding is stripped from the final block.
            for (int num; (num = cipherInputStream.read(buf)) != -1; ) {
                fos.write(buf, 0, num);
                fos.flush();
            }
        } finally {
            if (fos != null)
                fos.close();
            fis.close();
        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The model is captured as final so the click handler acts on the entry bound at this
        // position.
        final HelpListModel userInfoList = data.get(position);

        holder.tvItemName.setText(userInfoList.getHelp_title());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ids are checked in this order: -2 opens BackPermissionActivity, -1 passes the
                // Activity to PermissionUtils.whiteListMatters, and -3 does nothing. Every other
                // id, such as 12, opens WebViewActivity with getHelp_link as the webViewUrl extra.
                if (userInfoList.getHelp_id() == -2) {
                    context.startActivity(new Intent(context, BackPermissionActivity.class));
                } else if (userInfoList.getHelp_id() == -1) {
                    PermissionUtils.whiteListMatters(context);
                } else if (userInfoList.getHelp_id() == -3) {
                    // nothing to open for this entry
                } else {
                    context.startActivity(new Intent(context, WebViewActivity.class).putExtra("webViewUrl", userInfoList.getHelp_link()));
                }
            }
        });

    }

    private void onClickAlarmIntroduce() {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("webViewUrl", "https://mp.weixin.qq.com/s/OH2TC4BASNK0mT6ZxEMVAg"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for item_help_question rows; the generated ViewBinder fills its fields during
     * ButterKnife.bind.
     */
    final class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.img_item_arrow)
        ImageView imgItemArrow;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
