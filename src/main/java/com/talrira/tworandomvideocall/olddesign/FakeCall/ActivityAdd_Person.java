package com.talrira.tworandomvideocall.olddesign.FakeCall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.utils.CommonClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ActivityAddPersonBinding;
import unnamed.BindingActivity;
import unnamed.CallItem;
import unnamed.DbHelper;
import unnamed.SessionManager;

public class ActivityAdd_Person extends BindingActivity<ActivityAddPersonBinding> {
    public Activity activity;
    public boolean canPickImage = true;
    public Context context;
    public DbHelper dbHelper;
    public SQLiteDatabase db;
    public String imagePath;
    public Uri selectedUri;
    public Bitmap thumbnail;
    public File videoFile;

    /**
     * Copies in 1024-byte chunks until read returns a non-positive count. file2 is created, or
     * truncated if it exists, before copying starts. Both files are closed on every path.
     */
    public static void copyFile(File file, File file2) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(file);
             FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        }
    }

    public final void initLayout() {
        new SessionManager(this);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        this.activity = this;
        this.context = this;
        initBinding(R.layout.activity_add_person_new);
        // Target folder for the videos copied in onActivityResult. It is created only if absent.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Fake Video Call");
        if (!file.exists()) {
            file.mkdirs();
        }
        AllCommonAds.NativeAd(this, this.binding.adContainer, this.binding.imgNativePlaceholder);
    }

    public final void setupListeners() {
        DbHelper dbHelper = new DbHelper(this);
        this.dbHelper = dbHelper;
        // Opened once here and kept for the save listener.
        this.db = dbHelper.getWritableDatabase();
        this.binding.personVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set to Stropengal before leaving for a picker. The save, close and back paths
                // set it to StrClosedgal.
                CommonClass.Stropengalcheckad = "Stropengal";
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                // Request code 7 is handled by the video branch of onActivityResult.
                ActivityAdd_Person.this.startActivityForResult(intent, 7);
            }
        });
        this.binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonClass.Stropengalcheckad = "StrClosedgal";
                ActivityAdd_Person.this.finish();
            }
        });
        this.binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sname = ActivityAdd_Person.this.binding.editName.getText().toString();
                String snumber = ActivityAdd_Person.this.binding.inputNumber.getText().toString();
                // Checks run in the order name, number, video, image. The first missing one shows
                // its toast and nothing is saved. Only an empty string fails, so whitespace-only
                // input passes.
                if (sname.equalsIgnoreCase("")) {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Name!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (snumber.equalsIgnoreCase("")) {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Number!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ActivityAdd_Person.this.videoFile == null) {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Video!", Toast.LENGTH_SHORT).show();
                } else if (ActivityAdd_Person.this.imagePath == null) {
                    Toast.makeText(ActivityAdd_Person.this, "Please Add Image!", Toast.LENGTH_SHORT).show();
                } else {
                    ActivityAdd_Person.this.dbHelper.addContact(new CallItem(ActivityAdd_Person.this.binding.editName.getText().toString(), ActivityAdd_Person.this.binding.inputNumber.getText().toString(), ActivityAdd_Person.this.imagePath, ActivityAdd_Person.this.videoFile.toString()));
                    CommonClass.Stropengalcheckad = "StrClosedgal";
                    // This screen stays on the stack after saving.
                    ActivityAdd_Person.this.startActivity(new Intent(ActivityAdd_Person.this, ActivityInstantCall.class));
                }
            }
        });
        this.binding.personImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityAdd_Person.this.pickImage();
            }
        });
    }

    /**
     * Returns the _data column of the first row. It returns null for no row, a null cursor or any
     * exception, and the cursor is closed in every case.
     */
    public String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint({"NewApi"})
    public String getFilePath(Context context, Uri uri) {
        // Document IDs have the form type:id. For example, video:42 becomes the Video
        // EXTERNAL_CONTENT_URI queried with _id=42.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // Only the primary volume resolves: primary:Movies/a.mp4 gives <external
                // root>/Movies/a.mp4. Other volumes fall through to null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // The document ID is parsed as a long; a non-numeric ID leaves the path unknown.
                try {
                    return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri))), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (isMediaDocument(uri)) {
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    String str = split2[0];
                    Uri uri2 = null;
                    if ("image".equals(str)) {
                        uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(str)) {
                        uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(str)) {
                        uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, uri2, "_id=?", new String[]{split2[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri)) {
                // Returns a path segment, not a file path.
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public final void pickImage() {
        CommonClass.Stropengalcheckad = "Stropengal";
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 77);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handled whatever the resultCode. A null data throws inside the try and is swallowed by
        // the outer catch.
        if (requestCode == 77 && this.canPickImage) {
            try {
                Uri data2 = data.getData();
                this.selectedUri = data2;
                if (data2 != null) {
                    try {
                        // Decoding first means an unreadable image throws IOException before
                        // imagePath or the preview change.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.selectedUri);
                        this.thumbnail = bitmap;
                        Bitmap.createScaledBitmap(bitmap, 200, 200, false);
                        Toast.makeText(this.activity, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        Log.e("TAG", "onActivityResult: " + getFilePath(this, this.selectedUri));
                        // May be null when the URI cannot be resolved. The save check then still
                        // reports a missing image.
                        this.imagePath = getFilePath(this, this.selectedUri);
                        this.binding.personImage.setImageURI(this.selectedUri);
                        this.binding.personImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        this.binding.personImage.setPadding(2, 2, 2, 2);
                        this.binding.labelImage.setText("Change Image");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Choose Image", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            this.selectedUri = data.getData();
            String path = getFilePath(this, this.selectedUri);
            if (path == null) {
                Toast.makeText(this, "This video could not be added", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(path);
            // Size is in whole kilobytes: 10,240,000 bytes is 10000 and passes, while 10,241,024
            // is 10001 and fails. A file that does not exist has length 0 and passes.
            if (file.length() / 1024 <= 10000) {
                Log.e("sacxhihi", "sacklsdofj" + (file.length() / 1024));
                // Named to the second, so two picks within one second share a name and the second
                // copy overwrites the first. A video already attached stays until a copy succeeds.
                File copy = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Fake Video Call/" + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(new Date().getTime())) + ".mp4");
                try {
                    copyFile(file, copy);
                    this.videoFile = copy;
                    Toast.makeText(this, "New Video Added..", Toast.LENGTH_SHORT).show();
                    RequestOptions requestOptions = new RequestOptions();
                    this.binding.personVideo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    this.binding.personVideo.setPadding(2, 2, 2, 2);
                    Glide.with(this).asBitmap().load(this.videoFile.getAbsoluteFile()).apply(requestOptions).placeholder(R.drawable.add_person_video_ic).listener(new RequestListener<Bitmap>() {
                        // onLoadFailed puts back the placeholder icon with 30px padding, replacing the
                        // CENTER_CROP and 2px padding set above.
                        @Override
                        public boolean onLoadFailed(GlideException e3, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ActivityAdd_Person.this.binding.personVideo.setScaleType(ImageView.ScaleType.MATRIX);
                            ActivityAdd_Person.this.binding.personVideo.setPadding(30, 30, 30, 30);
                            ActivityAdd_Person.this.binding.personVideo.setImageResource(R.drawable.add_person_video_ic);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(this.binding.personVideo);
                    this.binding.labelVideo.setText("Change Video");
                    // Returning here means the size toast below appears only for oversize picks.
                    return;
                } catch (IOException e3) {
                    e3.printStackTrace();
                    Toast.makeText(this, "This video could not be added", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Toast.makeText(this.activity, "Please select maximum 10 MB size video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Reset before closing, as on the other exit paths.
        CommonClass.Stropengalcheckad = "StrClosedgal";
        AllAdsKeyPlace.CloseActivityWithAds(this, "True");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        setupListeners();
    }

    @Override
    public void onResume() {
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dbHelper.close();
    }
}
