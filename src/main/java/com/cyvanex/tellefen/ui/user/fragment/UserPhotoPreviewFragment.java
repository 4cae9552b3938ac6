/*
 * A photo page built through newInstance, which stores the picture's path or URL under "fileName",
 * and the position, in the fragment arguments. initView reads "fileName" back from the arguments
 * and loads it into the layout's image view with GlideImageLoader. It then forwards each tap on
 * that image to whatever listener setClicktoToolbar last stored.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;

import java.util.Map;

/**
 * One page of the photo preview: shows a picture (a file path or a URL); a tap tells the host to
 * show or hide its title bar.
 */
public class UserPhotoPreviewFragment extends BaseFragment {

    public interface ClicktoToolbar {
        void onClick();
    }

    /**
     * Null until setClicktoToolbar is called; until then a tap on the picture does nothing.
     */
    private ClicktoToolbar mClicktoToolbar;

    /**
     * The picture travels in the arguments rather than in a field, so it is still there when the
     * framework recreates the fragment from its arguments.
     */
    public static UserPhotoPreviewFragment newInstance(String fileName, int position) {
        UserPhotoPreviewFragment fragment = new UserPhotoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fileName", fileName);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setClicktoToolbar(ClicktoToolbar clicktoToolbar) {
        mClicktoToolbar = clicktoToolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_photo_preview_fragment;
    }

    @Override
    protected void initView() {
        ImageView imageViewPreviewPhoto = view.findViewById(R.id.imageView_previewPhoto);
        GlideImageLoader.load(getArguments().getString("fileName"), imageViewPreviewPhoto);
        imageViewPreviewPhoto.setOnClickListener(v -> {
            if (mClicktoToolbar != null) {
                mClicktoToolbar.onClick();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSuccessful(Object object, int code, Map params) {
    }
}
