/*
 * Builds one advert page: newInstance packs the chosen banner into the arguments, and onCreateView
 * inflates the layout, picks the image path whose size band contains the screen width, and hands
 * it to RemoteBitmapHelper to load into the advert image. A touch listener fades that image to
 * half opacity while pressed, and back to full on release, on cancel or when the finger leaves the
 * view. A click passes the banner's name to the registered listener. The listener lives only in an
 * instance field, so it has to be set again on any fragment the system re-creates.
 */
package com.selmera.mconcierge.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.models.Banner;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.utils.RemoteBitmapHelper;

import java.util.ArrayList;

/**
 * Pages one banner in a pager. The page's banner (its name and image paths), the screen width,
 * the position and the layout travel in the arguments, so a page the system restores shows its
 * own banner. Only the activity, used when the fragment is not attached, is static.
 */
public class PagerAdvertFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView; both sides must use the
     * same constants.
     */
    private static final String LAYOUT_KEY = "layout_id";
    private static final String POSITION_KEY = "position";
    private static final String BANNER_KEY = "banner";
    private static final String SCREEN_WIDTH_KEY = "screen_width";

    /**
     * Shared by every instance and overwritten by each newInstance call, so it holds the activity
     * passed most recently, which is not necessarily this page's. onCreateView uses it only when
     * no activity is attached.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;
    /**
     * Not saved in the arguments, so it is null after the system re-creates the fragment until
     * setOnItemClickListener runs again; while it is null, clicks do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public PagerAdvertFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Call this rather than the constructor: it sets the arguments onCreateView reads and records
     * the activity for the inflation fallback. Only the banner at position is copied, not the
     * whole list.
     */
    public static PagerAdvertFragment newInstance(Activity activity, Context context, int position, ArrayList<Banner> advertDrawables,
                                                  int screenWidth, int layoutId) {

        PagerAdvertFragment fragment = new PagerAdvertFragment();

        // Add the arguments
        Bundle data = new Bundle();
        data.putInt(POSITION_KEY, position);
        data.putInt(LAYOUT_KEY, layoutId);
        data.putInt(SCREEN_WIDTH_KEY, screenWidth);
        // Banner is not Parcelable, so the page's own banner goes in as its name and image paths.
        if (advertDrawables != null && advertDrawables.size() > position) {
            Banner banner = advertDrawables.get(position);
            Bundle bannerData = new Bundle();
            // These keys must match the ones onCreateView reads; "image" is the path used for
            // widths under 540.
            bannerData.putString("name", banner.getName());
            bannerData.putString("image", banner.getImage());
            bannerData.putString("image540x960", banner.getImage540x960());
            bannerData.putString("image640x1138", banner.getImage640x1138());
            bannerData.putString("image720x1281", banner.getImage720x1281());
            bannerData.putString("image750x1334", banner.getImage750x1334());
            bannerData.putString("image1080x1921", banner.getImage1080x1921());
            bannerData.putString("image1242x2209", banner.getImage1242x2209());
            bannerData.putString("image1440x2561", banner.getImage1440x2561());
            data.putBundle(BANNER_KEY, bannerData);
        }
        fragment.setArguments(data);

        // Runs on every call, replacing the static activity for all pages.
        setArrays(activity);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Writes the static field, so the value is seen by every PagerAdvertFragment.
     */
    private static void setArrays(Activity activity) {
        mActivity = activity;
    }

    /**
     * Needs the arguments set by newInstance. A layout id or screen width missing from them reads
     * as 0.
     */
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get the arguments
        int mLayoutResourceId = getArguments().getInt(LAYOUT_KEY);
        Bundle banner = getArguments().getBundle(BANNER_KEY);
        int mScreenWidth = getArguments().getInt(SCREEN_WIDTH_KEY);

        // Inflate the view
        View view;

        Activity activity = getActivity();
        if (activity != null && isAdded()) {
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied to the returned view.
            view = LayoutInflater.from(activity).inflate(mLayoutResourceId, null);
        } else {
            // Falls back to the activity from the latest newInstance call when this fragment has
            // no attached activity.
            view = LayoutInflater.from(mActivity).inflate(mLayoutResourceId, null);
        }

        // With no banner in the arguments (no banner list, or a position at or past its size), the
        // inflated layout is returned as is, with no image and no touch or click handling.
        if (banner != null) {
            final String advertName = banner.getString("name");
            final ImageView iv;
            iv = view.findViewById(R.id.advert_image);

            // Pick the image variant that matches the screen width
            String imgPath;
            // Each band includes its lower bound and excludes its upper one. A width of 720 picks
            // the 720x1281 path, 1000 picks 750x1334, and 1440 or more picks 1440x2561. Anything
            // under 540, including 0 from a missing argument, uses the plain image path.
            if (mScreenWidth >= 540 && mScreenWidth < 640) {
                // Each stored path is appended to the same host prefix.
                imgPath = "https://cdn.example" + banner.getString("image540x960");
            } else if (mScreenWidth >= 640 && mScreenWidth < 720) {
                imgPath = "https://cdn.example" + banner.getString("image640x1138");
            } else if (mScreenWidth >= 720 && mScreenWidth < 750) {
                imgPath = "https://cdn.example" + banner.getString("image720x1281");
            } else if (mScreenWidth >= 750 && mScreenWidth < 1080) {
                imgPath = "https://cdn.example" + banner.getString("image750x1334");
            } else if (mScreenWidth >= 1080 && mScreenWidth < 1242) {
                imgPath = "https://cdn.example" + banner.getString("image1080x1921");
            } else if (mScreenWidth >= 1242 && mScreenWidth < 1440) {
                imgPath = "https://cdn.example" + banner.getString("image1242x2209");
            } else if (mScreenWidth >= 1440) {
                imgPath = "https://cdn.example" + banner.getString("image1440x2561");
            } else {
                imgPath = "https://cdn.example" + banner.getString("image");
            }
            RemoteBitmapHelper.getInstance(view.getContext()).download(imgPath, iv, true, null);


            // Pressed state is kept in the image's alpha, with 1 meaning released and 0.5 meaning
            // pressed, and each branch below checks it before starting a fade.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While a fade is still running, only release and cancel are acted on. A down
                    // or move during the fade is ignored, and a release cuts the fade short.
                    if (iv.getAnimation() != null && !iv.getAnimation().hasEnded()) {
                        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            // The running fade is cancelled and a 200 ms fade from 0.5 back to 1
                            // replaces it.
                            iv.getAnimation().cancel();
                            AlphaAnimation onReleaseAnimation = new AlphaAnimation(0.5f, 1.0f);
                            onReleaseAnimation.setDuration(200);
                            onReleaseAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // An AlphaAnimation only changes how the image is drawn, not
                                    // its alpha property, so the end value is written back here;
                                    // the getAlpha checks depend on it.
                                    iv.setAlpha(1.0f);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            iv.setAnimation(onReleaseAnimation);
                            onReleaseAnimation.start();
                        }
                    } else {
                        // Touch coordinates are relative to the view, so its bounds start at 0,0.
                        Rect rectA = new Rect(0, 0, v.getWidth(), v.getHeight());
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Only a released image starts the press fade, so a second down
                                // while pressed does nothing.
                                if (iv.getAlpha() == 1) {
                                    Log.e("TOUCH", "ACTION_DOWN");
                                    AlphaAnimation onTouchAnimation = new AlphaAnimation(1.0f, 0.5f);
                                    onTouchAnimation.setDuration(200);
                                    onTouchAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // From here the image counts as pressed, which the
                                            // release and move-out cases test for.
                                            iv.setAlpha(0.5f);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    iv.setAnimation(onTouchAnimation);
                                    onTouchAnimation.start();
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                // Any alpha other than 1 counts as pressed here, including a value
                                // partway through a fade.
                                if (iv.getAlpha() != 1) {
                                    Log.e("TOUCH", "ACTION_CANCEL / UP");
                                    AlphaAnimation onReleaseAnimation = new AlphaAnimation(0.5f, 1.0f);
                                    onReleaseAnimation.setDuration(200);
                                    onReleaseAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            iv.setAlpha(1.0f);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    iv.setAnimation(onReleaseAnimation);
                                    onReleaseAnimation.start();
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Alpha at or below 0.5 plus a point outside the bounds, such as x
                                // = -10 or y past the height, restores the image while the finger
                                // is still down.
                                if (!(iv.getAlpha() > 0.5f) && !rectA.contains((int) event.getX(), (int) event.getY())) {
                                    Log.e("TOUCH", "Moveout");
                                    AlphaAnimation onReleaseAnimation = new AlphaAnimation(0.5f, 1.0f);
                                    onReleaseAnimation.setDuration(200);
                                    onReleaseAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            iv.setAlpha(1.0f);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    iv.setAnimation(onReleaseAnimation);
                                    onReleaseAnimation.start();
                                }
                                break;
                        }
                    }
                    // Returning false leaves the event unconsumed, so the view still handles it
                    // and the click listener below still fires on a tap.
                    return false;
                }
            });
            // advertName was captured when the view was built, so the click reports this page's
            // banner.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(advertName);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Must be called on each instance, including ones the system re-creates, or clicks are
     * dropped.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Receives the name of the banner on the clicked page.
     */
    public interface OnItemClickListener {
        /** Callback for when a fragment is clicked. */
        void onItemClick(String name);
    }
}
