/*
 * Builds welcome pages for a ViewPager, one per drawable ID in photoList, each showing a decoded
 * bitmap; only the last page shows a start button. instantiateItem returns the page view itself,
 * which isViewFromObject matches by identity. Bitmaps are tracked so that destroyItem and
 * clearBitMap can free them. Button clicks are forwarded to the IWelcomeBtnClicked callback.
 * clearBitMap releases everything, so it belongs after the pager is done with the adapter.
 */
package com.evvenor.tuiyijunren.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.uiinterface.IWelcomeBtnClicked;

import java.util.ArrayList;
import java.util.List;

public class WelcomePageAdapter extends PagerAdapter {
    private Context context;
    /**
     * Drawable resource IDs, one per page. The list is held by reference, and clearBitMap empties
     * it.
     */
    private ArrayList<Integer> photoList;
    private List<Bitmap> mBitmapList = new ArrayList<>();
    private IWelcomeBtnClicked mIWelcomeBtnClicked;

    public WelcomePageAdapter(Context context, ArrayList<Integer> lists, IWelcomeBtnClicked iWelcomeBtnClicked) {
        this.context = context;
        this.photoList = lists;
        mIWelcomeBtnClicked = iWelcomeBtnClicked;
    }


    @Override
    public int getCount() {
        return photoList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_welcome_page_item, container, false);
        //实例化
        ImageView imageView = (ImageView) view.findViewById(R.id.welcome_bg_image);
        ImageView tiyanBtn = (ImageView) view.findViewById(R.id.tiyan_btn);
        // Each page decodes its own RGB_565 bitmap. Each one is kept in mBitmapList so clearBitMap
        // can recycle it. destroyItem recycles and removes the bitmap of a destroyed page.
        Bitmap bitmap = DSImageUtils.getConfigBitmap(context, photoList.get(position), Bitmap.Config.RGB_565, 1);
        mBitmapList.add(bitmap);
        // The tag ties this bitmap to its page view, so destroyItem can find and recycle exactly
        // this one.
        view.setTag(R.id.welcome_bg_image, bitmap);
        imageView.setImageBitmap(bitmap);

        // With three images, only position 2 gets a visible button and the click listener.
        if (position == photoList.size() - 1) {
            tiyanBtn.setVisibility(View.VISIBLE);
            tiyanBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback may be null, and clearBitMap sets it to null; a click then does
                    // nothing.
                    if (mIWelcomeBtnClicked != null) {
                        mIWelcomeBtnClicked.onTiYanBtnClick();
                    }
                }
            });
        } else {
            tiyanBtn.setVisibility(View.GONE);
        }
        //将当前视图添加到ViewPager中
        container.addView(view);

        return view;
    }

    /**
     * 清除Bitmap对象
     */
    public void clearBitMap() {
        if (mBitmapList != null && mBitmapList.size() > 0) {
            for (int i = 0; i < mBitmapList.size(); i++) {
                mBitmapList.get(i).recycle();
            }
        }
        mBitmapList.clear();
        mBitmapList = null;

        photoList.clear();
        photoList = null;

        mIWelcomeBtnClicked = null;
        context = null;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //将当前视图删除
        container.removeView((View) object);
        // A bitmap is recycled only if it is still tracked. remove returns false for one already
        // handled, and the null list left by clearBitMap skips this block, so this path recycles
        // no bitmap twice. The image is detached before recycling so the view does not draw a
        // recycled bitmap.
        Bitmap bitmap = (Bitmap) ((View) object).getTag(R.id.welcome_bg_image);
        if (bitmap != null && mBitmapList != null && mBitmapList.remove(bitmap)) {
            ((ImageView) ((View) object).findViewById(R.id.welcome_bg_image)).setImageBitmap(null);
            bitmap.recycle();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so comparing by identity is enough.
        return view == object;
    }

}
