/*
 * Binds the views of the activity_drama_like layout to a holder object. inflate builds the tree
 * and looks up six views by id in a fixed order, each lookup nested inside the success of the one
 * before. When all six are found, it passes them with the LinearLayout root to the constructor.
 * The first id that is not found stops the chain and raises a NullPointerException naming that id.
 * Callers keep the returned binding and reach the views through its final fields, and getRoot
 * gives the view to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.owner.best.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.auth.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class DramaLikeBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView backButton;

	@NonNull
	public final LinearLayoutCompat emptyLayout;

	@NonNull
	public final View lineView;

	@NonNull
	public final RecyclerView listRecyclerView;

	@NonNull
	public final RelativeLayout topLayout;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	public DramaLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayoutCompat emptyLayout, @NonNull View lineView,
			@NonNull RecyclerView listRecyclerView, @NonNull RelativeLayout topLayout, @NonNull SmartRefreshLayout refreshLayout) {
		this.root = rootView;
		this.backButton = backButton;
		this.emptyLayout = emptyLayout;
		this.lineView = lineView;
		this.listRecyclerView = listRecyclerView;
		this.topLayout = topLayout;
		this.refreshLayout = refreshLayout;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static DramaLikeBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the root is neither attached nor given layout params from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DramaLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so the returned view is the layout's root and can be
		// cast to LinearLayout; attaching follows only if the caller asked for it.
		View root = inflater.inflate(R.layout.activity_drama_like, parent, false);
		if ( attachToParent ) {
			parent.addView(root);
		}
		// Tracks the id being looked up. If back, lEmpty and l_line are found but
		// list_recycler_view is not, this holds R.id.list_recycler_view when the chain falls
		// through, and the message names it.
		int id;
		id = R.id.back;
		ImageView backButton = (ImageView) ViewFinder.find(R.id.back, root);
		if (backButton != null) {
			id = R.id.lEmpty;
			LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewFinder.find(R.id.lEmpty, root);
			if (emptyLayout != null) {
				id = R.id.l_line;
				// l_line is kept as a plain View, so any view type with this id is accepted.
				View lineView = ViewFinder.find(R.id.l_line, root);
				if (lineView != null) {
					id = R.id.list_recycler_view;
					RecyclerView listRecyclerView = (RecyclerView) ViewFinder.find(R.id.list_recycler_view, root);
					if (listRecyclerView != null) {
						id = R.id.ll_top;
						RelativeLayout topLayout = (RelativeLayout) ViewFinder.find(R.id.ll_top, root);
						if (topLayout != null) {
							id = R.id.swipeRefreshLayout;
							SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(R.id.swipeRefreshLayout, root);
							if (refreshLayout != null) {
								// The cast throws ClassCastException if the layout's top element
								// is not a LinearLayout.
								return new DramaLikeBinding((LinearLayout) root, backButton, emptyLayout, lineView, listRecyclerView, topLayout, refreshLayout);
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. getResourceName turns the stored int id into
		// its package:type/name form for the message.
		String missingIdName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
	}
}
