/*
 * Binds the views of the activity_history layout: a back button, an empty-state container, a line
 * view, a list, a top container and a refresh layout, with a LinearLayout root. inflate inflates
 * the layout and finds each view by id. Each lookup runs only if the one before it succeeded. A
 * complete set goes to the constructor. Otherwise the id of the first view not found is reported
 * in a NullPointerException. The public final fields and getRoot are how callers then work with
 * the screen.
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

public final class HistoryBinding implements ViewBinding {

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

	public HistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayoutCompat emptyLayout, @NonNull View lineView,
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
	public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Shorthand for inflating without a parent, so the root is returned detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false keeps the returned view the layout root, which the
		// LinearLayout cast at the end needs; a parent, when given, is still used for layout
		// params.
		View root = inflater.inflate(R.layout.activity_history, parent, false);
		if ( attachToParent ) {
			parent.addView(root);
		}
		// Set before each lookup so that a failure reports the right view. For example, a layout
		// with back, lEmpty, l_line and list_recycler_view but no ll_top fails with R.id.ll_top
		// stored here.
		int id;
		id = R.id.back;
		ImageView backButton = (ImageView) ViewFinder.find(R.id.back, root);
		if (backButton != null) {
			id = R.id.lEmpty;
			LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewFinder.find(R.id.lEmpty, root);
			if (emptyLayout != null) {
				id = R.id.l_line;
				// No cast is applied, so l_line may be a view of any type.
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
								// All six lookups have succeeded here. The root cast fails with
								// ClassCastException if the top element is not a LinearLayout.
								return new HistoryBinding((LinearLayout) root, backButton, emptyLayout, lineView, listRecyclerView, topLayout, refreshLayout);
							}
						}
					}
				}
			}
		}
		// Only a null lookup gets here. The message carries the full resource name of the id
		// stored last.
		String missingIdName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
	}
}
