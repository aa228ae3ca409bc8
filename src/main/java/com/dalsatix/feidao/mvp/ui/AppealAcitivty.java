/*
 * Runs one form for both appeals and general feedback, chosen by the "step_type" extra.
 * "STEP_TO_APPEAL_DETAIL" shows the top panel and the appeal title, and any other value hides the
 * panel. The user picks a question type from a dialog listing provider data, adds up to
 * MaxImgCount images, and submits, which opens AppealResultActivity with a matching step.
 * imageItems backs the adapter and is passed to the picker and preview screens. After each add or
 * preview change, onActivityResult rebuilds a path list and compress_pic refills fileList through
 * Luban. Pressing back asks for confirmation before finishing.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.AppealUploadImgAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.dialog.ChooseQuestionDialogFragment;
import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.utils.FakeDataUtils;
import com.dalsatix.feidao.utils.ImagePickUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AppealAcitivty extends BaseActivity {

    @BindView(R.id.ll_appeal_top)
    LinearLayout llAppealTop;
    @BindView(R.id.et_appeal_content)
    EditText etAppealContent;
    @BindView(R.id.tv_appeal_order_number)
    TextView tvAppealOrderNumber;
    @BindView(R.id.tv_appeal_server_type)
    TextView tvAppealServerType;
    @BindView(R.id.tv_appeal_contact_name)
    TextView tvAppealContactName;
    @BindView(R.id.tv_appeal_contact_type)
    TextView tvAppealContactType;
    @BindView(R.id.rv_appeal_img)
    RecyclerView rvAppealImg;
    @BindView(R.id.btn_appeal_commit)
    TextView btnAppealCommit;
    @BindView(R.id.btn_choose_question_type)
    TextView btnChooseQuestionType;

    private AppealUploadImgAdapter appealUploadImgAdapter;

    /**
     * Read from the intent in initView and checked again at submit to choose the result step.
     */
    private String type;
    /**
     * Question-type options. An empty list makes the choose button show a toast instead of the
     * dialog.
     */
    private ArrayList<OperatorBean> data;

    private ChooseQuestionDialogFragment chooseQuestionDialogFragment;

    private ArrayList<ImageItem> choose_images; // 从图片选择获取的数据

    private UnifiedDialogFragment dataNoCommitDailog;

    /**
     * The same list instance is given to the adapter and to the preview screen. Changes here must
     * be followed by setNewData to show.
     */
    private List<ImageItem> imageItems = new ArrayList<>();// 待上传的图片集合

    /**
     * Caps the total number of images. It is used when the picker is set up and when computing how
     * many more may be picked.
     */
    private int MaxImgCount = 3;

    /**
     * Holds compressed files from the latest compress_pic batch only. Each call clears it first.
     */
    private List<File> fileList = new ArrayList<>(); // 压缩后的图片集

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("step_type");
        // Literal-first equals means a missing extra (null) simply takes the feedback branch.
        if ("STEP_TO_APPEAL_DETAIL".equals(type)) {
            setTitleToolbar(getString(R.string.appeal_appeal), true);
            WonderfulViewStatusUtils.setVisible_Visible(llAppealTop);
        } else {
            setTitleToolbar(getString(R.string.my_item_feed_back), true);
            WonderfulViewStatusUtils.setVisible_Gone(llAppealTop);
        }

        setToolbarNavigation(R.mipmap.back_icon_black, true, new BackEventListener() {
            @Override
            public void backEventer() {
                // The confirmation dialog is created once and reused. Its callback is set again on
                // each back press, and confirming closes it and finishes.
                if (dataNoCommitDailog == null) {
                    dataNoCommitDailog = UnifiedDialogFragment.getInstance(getString(R.string.have_data_no_commit));
                }
                dataNoCommitDailog.setOnCallback(new UnifiedDialogFragment.OnCallback() {
                    @Override
                    public void sure() {
                        dataNoCommitDailog.dismissAllowingStateLoss();
                        finish();
                    }
                });
                WonderfulDialogUtils.dialogFragmentShow(AppealAcitivty.this, dataNoCommitDailog, "dataNoCommitDailog");
            }
        });

        // Configures the shared picker with the image cap before any pick can start.
        ImagePickUtils.getInstance().initImagePicker(MaxImgCount);
    }

    public static void actionStart(Context context, String stepType) {
        Intent intent = new Intent(context, AppealAcitivty.class);
        intent.putExtra("step_type", stepType);
        context.startActivity(intent);
    }


    @Override
    protected void loadData() {
        data = (ArrayList<OperatorBean>) FakeDataUtils.getDataServiceProviderList();
        appealUploadImgAdapter = new AppealUploadImgAdapter(R.layout.item_upload_img);
        rvAppealImg.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewHorizontal(this));
        rvAppealImg.setNestedScrollingEnabled(false);
        appealUploadImgAdapter.isFirstOnly(true);
        appealUploadImgAdapter.bindToRecyclerView(rvAppealImg);
        appealUploadImgAdapter.setNewData(imageItems);
        appealUploadImgAdapter.setOnImagePickListener(new AppealUploadImgAdapter.ImagePickListener() {
            @Override
            public void addImage() {
                // Remaining slots: for example, with 1 image already added the picker allows 2
                // more.
                ImagePicker.getInstance().setSelectLimit(MaxImgCount - imageItems.size());
                Intent intent = new Intent(base, ImageGridActivity.class);
                // Request code 100 marks an add, which onActivityResult checks together with the
                // picker's result code.
                startActivityForResult(intent, 100);
            }

            @Override
            public void seeImage(int position) {
                Intent intentPreview = new Intent(base, ImagePreviewDelActivity.class);
                // The cast holds because imageItems is created as an ArrayList.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) imageItems);
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                // Request code 101 marks a preview, whose result may return a shortened list.
                startActivityForResult(intentPreview, 101);
            }

            @Override
            public void clearImage(int position) {
                // Removes the tapped image from the shared list and refreshes the adapter.
                imageItems.remove(position);
                appealUploadImgAdapter.setNewData(imageItems);
            }
        });
    }

    @OnClick({R.id.btn_choose_question_type, R.id.btn_appeal_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose_question_type:
                if (data.size() > 0) {
                    // Built once with the current data list and kept. Later taps reuse the same
                    // dialog and callback.
                    if (chooseQuestionDialogFragment == null) {
                        chooseQuestionDialogFragment = ChooseQuestionDialogFragment.getInstance(data);
                        chooseQuestionDialogFragment.setOnCallback(new ChooseQuestionDialogFragment.OnCallback() {
                            @Override
                            public void toselectType(int position) {
                                // The position indexes data, the same list the dialog was created
                                // with.
                                btnChooseQuestionType.setText(data.get(position).getOperator());
                                WonderfulDialogUtils.dialogFragmentDismiss(AppealAcitivty.this, chooseQuestionDialogFragment);
                            }
                        });
                    }
                    WonderfulDialogUtils.dialogFragmentShow(this, chooseQuestionDialogFragment, "chooseQuestionDialogFragment");
                } else {
                    WonderfulToastUtils.showToast(getString(R.string.no_datas));
                }

                break;
            case R.id.btn_appeal_commit:
                // The result screen gets the appeal or the feedback step to match the mode chosen
                // at start.
                if ("STEP_TO_APPEAL_DETAIL".equals(type)) {
                    AppealResultActivity.actionStart(this, "STEP_TO_APPEAL_RESULT");
                } else {
                    AppealResultActivity.actionStart(this, "STEP_TO_FEEDBACK_RESULT");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Collects every path to compress in this round.
        List<String> list = new ArrayList<>();

        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                choose_images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (choose_images != null) {
                    // The images picked earlier are compressed again with the new ones, so fileList
                    // keeps them all.
                    for (ImageItem mImage : imageItems) {
                        list.add(mImage.path);
                    }
                    for (ImageItem mImage : choose_images) {
                        File file = new File(mImage.path);
                        // Files missing on disk are not added and trigger a toast, so imageItems
                        // holds only existing paths.
                        if (file.exists()) {
                            list.add(mImage.path);
                            imageItems.add(mImage);
                        } else {
                            WonderfulToastUtils.showToast(R.string.pic_not_exist);
                        }
                    }
                    // For example, 1 earlier image plus 2 new existing ones sends 3 paths to
                    // compression.
                    compress_pic(list);
                    appealUploadImgAdapter.setNewData(imageItems);
                }
            }
        }
        // 预览删除图片返回
        else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 101) {
                // The preview returns the images still kept, and that list replaces imageItems.
                choose_images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                imageItems.clear();
                imageItems.addAll(choose_images);
                if (choose_images != null && choose_images.size() > 0) {
                    for (int i = 0; i < imageItems.size(); i++) {
                        list.add(imageItems.get(i).path);
                    }
                    // Recompresses the remaining images so fileList matches the shortened list.
                    compress_pic(list);
                } else {
                    imageItems.clear();
                    // With nothing left, both the shown images and the compressed files are
                    // emptied.
                    fileList.clear();
                }
                appealUploadImgAdapter.setNewData(imageItems);
            }
        }
    }

    // 压缩图片
    public void compress_pic(List<String> list) {
        // Clearing first keeps fileList limited to this batch rather than adding to earlier
        // results.
        if (fileList.size() > 0) {
            fileList.clear();
        }
        Luban.with(base)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Called once for each file that finishes, adding it to fileList.
                        fileList.add(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed file is not added to fileList, and the user gets a toast.
                        WonderfulToastUtils.showToast(R.string.add_pic_fail);
                    }
                }).launch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the question-type dialog if it is showing when the screen stops.
        WonderfulDialogUtils.dialogFragmentDismiss(this, chooseQuestionDialogFragment);
    }
}
