/*
 * Supplies the rows of a navigation drawer list from a list of NavDrawerItem. getItemViewType
 * reports the first position as the special type and every other position as the normal type. The
 * special row shows an icon, a title and a subtitle, while the classic row shows an icon and the
 * item's title. Both holder classes force each row to the height given to the constructor. delete
 * and setDataList change the backing list and notify the RecyclerView so it redraws.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.models.NavDrawerItem;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag used for the verbose logging in this adapter.
     */
    private static String TAG = NavigationDrawerAdapter.class.getSimpleName();

    private LayoutInflater inflater;
    private ArrayList<NavDrawerItem> data = new ArrayList<>();
    private Context context;
    /**
     * Row height in pixels, applied to every row's layout params by both holder constructors.
     */
    private int itemHeight;

    public NavigationDrawerAdapter(Context context, ArrayList<NavDrawerItem> data, int drawerItemHeight) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.itemHeight = drawerItemHeight;
    }

    /**
     * Removes the item and tells the RecyclerView only that one position went away, so the other
     * rows shift without a full rebind; position must be within the list.
     */
    public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row uses the special layout, whatever the item there contains.
        if (position == 0)
            return NavDrawerItem.SPECIAL_TYPE;
        else
            return NavDrawerItem.NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.v(TAG, "View Type: " + viewType);
        RecyclerView.ViewHolder holder = null;

        // Use this opportunity to check which type of view is to be inflated
        int position = getItemViewType(viewType);
        // The layout is chosen from the ITEM_TYPE field of the looked-up item, and each layout is
        // paired with its own holder class, which onBindViewHolder tells apart by instanceof.
        NavDrawerItem current = data.get(position);
        if (current.ITEM_TYPE == NavDrawerItem.SPECIAL_TYPE) {
            View v = inflater.inflate(R.layout.nav_drawer_row_special, parent, false);
            holder = new SpecialView(v);
        } else {
            View v = inflater.inflate(R.layout.nav_drawer_row_classic, parent, false);
            holder = new ClassicView(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavDrawerItem current = data.get(position);
        Log.v(TAG, current.toString());
        if (holder instanceof SpecialView) {
            SpecialView drawerHolder = (SpecialView) holder;
            drawerHolder.title.setText(current.getTitle());
            drawerHolder.icon.setImageResource(current.getIconId());
            drawerHolder.subtitle.setText(current.getSubtitle());
        } else if (holder instanceof ClassicView) {
            ClassicView drawerHolder = (ClassicView) holder;
            drawerHolder.icon.setImageResource(current.getIconId());
            // Classic rows put the item's title into the view named subtitle, because that layout
            // has no separate title view.
            drawerHolder.subtitle.setText(current.getTitle());
            // The divider is shown only on the row whose title equals the feedback string
            // resource; INVISIBLE keeps its space in the layout on every other row.
            drawerHolder.divider.setVisibility(current.getTitle().equals(context.getResources().getString(R.string.nav_item_feedback)) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Swaps in a new list and rebinds every row; the adapter keeps the caller's list, so later
     * changes to it show on the next rebind.
     */
    public void setDataList(ArrayList<NavDrawerItem> dataList) {
        this.data = dataList;
        notifyDataSetChanged();
    }

    class SpecialView extends RecyclerView.ViewHolder {
        TextView title, subtitle;
        ImageView icon;

        public SpecialView(View view) {
            super(view);
            // Layout params exist here because onCreateViewHolder inflates with the parent and
            // attachToRoot false, so the height can be overridden before the row is laid out.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = itemHeight;
            view.setLayoutParams(params);
            title = (TextView) view.findViewById(R.id.nav_title);
            icon = (ImageView) view.findViewById(R.id.nav_icon);
            subtitle = (TextView) view.findViewById(R.id.nav_subtitle);
        }
    }

    class ClassicView extends RecyclerView.ViewHolder {
        TextView subtitle;
        ImageView icon;
        ImageView divider;
        /**
         * Keeps a reference to the whole row view alongside its child views.
         */
        View view;

        public ClassicView(View itemView) {
            super(itemView);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.height = itemHeight;
            itemView.setLayoutParams(params);
            divider = (ImageView) itemView.findViewById(R.id.divider);
            icon = (ImageView) itemView.findViewById(R.id.nav_icon);
            subtitle = (TextView) itemView.findViewById(R.id.nav_subtitle);
            view = itemView;
        }
    }
}
