/*
 * Lets a person fill in personal qualification data, including two picked images whose URIs are
 * stored on PersonPresenter and previewed with Glide. onImagePicked, overridden from
 * PictureSelectActivty, receives each image with its slot index; saving asks for confirmation and
 * then calls uploadForPerson on the presenter.
 */
package com.braterix.ucaplatform.view.certification;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CertificationPersonBinding;
import com.braterix.ucaplatform.common.PictureSelectActivty;
import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.presenter.certification.PersonPresenter;

public class CertificationPersonActivty extends PictureSelectActivty {

    private CertificationPersonBinding binding;
    private boolean isEdit = false;


    PersonPresenter personPresenter;


    @Override
    protected void onImagePicked(Uri resultUri, int index) {
        // Index 0 is the front image and 1 the back; each stores the URI string on the presenter
        // and shows a preview. Index 2 and any other index change nothing.
        switch (index) {
            case 0:
                personPresenter.frontImageUri = resultUri.toString();
                com.bumptech.glide.Glide.with(getApplicationContext()).load(resultUri)
                        .into(binding.frontImage);
                break;
            case 1:
                personPresenter.backImageUri = resultUri.toString();
                com.bumptech.glide.Glide.with(getApplicationContext()).load(resultUri)
                        .into(binding.backImage);

                break;
            case 2:

                break;
        }
    }

    @Override
    public void initViews() {
        // maxCount is set to 2 here, matching the two image slots handled in onImagePicked.
        maxCount = 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.braterix.ucaplatform.common.utils.ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.certification_person);
        initToolbar();

        setTitleText("资质认证");


        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmSave();


            }
        });


        personPresenter = new PersonPresenter(CertificationPersonActivty.this);
        // This screen reads the "isEdit" extra; when it is true the save text is not set, though
        // the save listener above is attached either way.
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        if (!isEdit) {
            setRightText("保存");
        }

        binding.setPresenter(personPresenter);
        personPresenter.loadData();

    }

    /**
     * Unlike the company form, no input check runs before the confirmation dialog.
     */
    public void confirmSave() {
        new AlertDialogHelper().showConfirmDialog(this, "是否保存认证资料？", new AlertDialogHelper.PositiveCallback() {
            @Override
            public boolean onPositiveButtonClick() {
                personPresenter.uploadForPerson();
                return true;
            }
        });
    }

}
