/*
 * Lets a user rate a booked venue with stars, write a comment of up to 140 characters and attach
 * photos, then sends them to the server. initData sets up the title bar, an emoji-blocking input
 * filter and a three-column photo grid whose last "add_photo" tile opens PhotoTool's photo prompt.
 * A submit tap runs clickRightTitlebarBtn, conmitComment validates the input, and conmitData posts
 * the request; on success an EventBus event is posted and the screen closes. Pending requests are
 * held in compositeSubscription and cleared in onDestroy, which also undoes the EventBus
 * registration made in initData.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.FileUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SiteBookCommentMainActivity extends BasePermissionActivity{

    @Bind(R.id.site_book_post_commit_edit)
    EditText commitEdit;
    @Bind(R.id.site_book_post_starbar)
    MaterialRatingBar starbar;
    @Bind(R.id.site_book_post_commit_grid)
    RecyclerView recyclerView;
    /**
     * Holds the picked photos; conmitComment reads their paths from it through getFileList.
     */
    private NewSiteBookRepairPublishAdapter adapter;
    private ArrayList<FileEntity> fileList;
    /**
     * At most one loading dialog exists at a time; null means none is showing.
     */
    private ProgressDialog progressDialog;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    private CompositeSubscription compositeSubscription=new CompositeSubscription();
    /**
     * Booking ID from the launching Intent, sent as reserve_id; it is 0 when the extra is absent.
     */
    private int reserve_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site_book_postcommit_layout);
    }

    @Override
    protected void findView() {
        // Fills the @Bind fields through the matching ViewBinder. initData touches these views, so
        // this binding has to be done first.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        centerTitle.setText("场地评价");
        rightTxt.setText("提交");
        reserve_id=getIntent().getIntExtra("reserve_id",0);
        // setFilters replaces any filters the field already had, leaving the emoji filter as the
        // only one.
        commitEdit.setFilters(new InputFilter[]{emojiFilter});
        adapter=new NewSiteBookRepairPublishAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(adapter);
        adapter.setOnFileItemClickListener(new NewSiteBookRepairPublishAdapter.NewOnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity entity) {
                // Only the last tile carrying the "add_photo" marker adds a picture. Tapping any
                // other tile opens the full-screen pager at that index over all image URLs.
                if (position==adapter.getItemCount()-1&&(entity.filePath.equals("add_photo"))) {
                    if(NetUtil.isConnectInternet(getApplicationContext())) {
                        //检查摄像头权限
                        if(!PermissionUtil.checkCameraPermission(SiteBookCommentMainActivity.this)){
                            return ;
                        }

                        //上传图片
                        PhotoTool photoTool = new PhotoTool(SiteBookCommentMainActivity.this,new IUploadFilecallBack() {
                            @Override
                            public void onUploadFileResult(int index, FileEntity fileEntity, File file) {
                                // A null entity means no picture was obtained. Otherwise the
                                // entity takes the local file's absolute path and is appended to
                                // the grid.
                                if(fileEntity==null){
                                    showToast("图片获取失败,请重新再试");
                                    return;
                                }else {
                                    fileEntity.filePath=file.getAbsolutePath();
                                    adapter.loadMoreData(fileEntity);
                                }
                            }
                        });
                        photoTool.setIsmikigoo(false);
                        photoTool.showPhotoAlert(getSupportFragmentManager());
                    }else {
                        CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                    }

                }else {
                    BigImagePagerActivity.startImagePagerActivity(SiteBookCommentMainActivity.this, adapter.getImageUrls(), position);
                }
            }
        });

    }
    /**
     * Reads the trimmed text and the attachments, then checks in order that the text is not empty,
     * that it has at most 140 characters, and that the star score is above 0. Only when all three
     * pass does it show the loading dialog and call conmitData. For example, a 141-character
     * comment stops at the length check before the rating is read.
     */
    public void conmitComment() {
        String comment=commitEdit.getText().toString().trim();
        //添加图片路径
        fileList = adapter.getFileList();
        // FileUtils.getAttachList turns the picked files into the single string that is sent as
        // imgs.
        String uploadFileStr = FileUtils.getAttachList(fileList);
        if(StringUtils.isEmpty(comment)){
            showToast("内容不能为空!");
            return;
        }
        if(comment.length()>140){
            showToast("输入字数大于140字");
            return;
        }
        // The cast drops any fraction, so a rating of 3.5 is sent as 3, and anything below 1
        // becomes 0, which blocks submission.
        int score= (int) starbar.getRating();
        if (score==0){
            showToast("请对我们场地评分，谢谢！");
        }else {
            //上传
            if (StringUtils.isEmpty(comment)){
                showToast("亲，请写评价语，谢谢！");
            }else if (comment.length()>140) {
                showToast("输入字数大于140字");
            }else {
                showLoadingDialog("正在提交...");
                conmitData(comment, score, uploadFileStr);
            }


        }
    }

    /**
     * Posts the token, booking ID, text, score and image string as request params. On success it
     * closes the dialog, posts true under the "updata_for_orderlist" EventBus tag and finishes the
     * activity. On failure it closes the dialog and shows the generic network error, whatever
     * errorMsg says.
     */
    private void conmitData(String comment,int score,String imgs) {

        ApiParams apiParams=new ApiParams()
        .append("access_token", LoginDao.getAccessToken())
        .append("reserve_id",reserve_id+"")
        .append("comment",comment)
        .append("score",score+"")
        .append("imgs",imgs);
        Subscription subscription=SiteBookNewDetailDao.getSiteBookDetailDao().commitComentData(apiParams)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        disDialog();
                        showToast("发布成功");
                        EventBus.getDefault().post(true,"updata_for_orderlist");
                        finish();
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        disDialog();
                        showToast(Constant.getStr(R.string.net_error_msg));
                    }
                });
        compositeSubscription.add(subscription);
    }
    public void showLoadingDialog(String msg) {
        // A second call while a dialog is showing keeps the existing dialog and its first message.
        if (progressDialog == null)
            progressDialog = Constant.showDialog(SiteBookCommentMainActivity.this,
                    "", msg);
    }
    public void disDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Reset so that the next showLoadingDialog creates a fresh dialog.
            progressDialog = null;
        }
    }
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackbtn() {

        finish();
    }
    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickRightTitlebarBtn() {
        // This guard comes on top of the debounced listener: a tap that Constant judges too fast
        // after the previous one is dropped, so the comment is not sent twice.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        conmitComment();
    }

    public void showToast(String text) {
        CustomToast.showToast(getApplicationContext(), text);
    }


    // 表情不能输入
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern
                .compile(
                        "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // The whole inserted text is scanned. If any character matches, returning "" drops the
            // entire insertion (a pasted word followed by one emoji is rejected whole). Returning
            // null keeps the input unchanged.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes any pending commit request, so its callbacks no longer reach the
        // destroyed activity. The unregister that follows pairs with the register call in
        // initData.
        compositeSubscription.clear();
        EventBus.getDefault().unregister(this);
    }
}
