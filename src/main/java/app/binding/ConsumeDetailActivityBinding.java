/*
 * Inflates the consume detail layout and binds its views into one object with public final fields
 * for the two Groups, the back icon, the RadioGroup, the RecyclerView and three divider views.
 * inflate delegates to bind, which resolves fifteen ids in sequence under the root. Seven of those
 * ids are only checked for presence. A null result from any lookup skips the constructor and ends
 * in a NullPointerException carrying that id's resource name. The root must be a ConstraintLayout
 * because the constructor takes it cast to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvovia.owner.best.R;

import app.auth.ViewFinder;

public final class ConsumeDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a ConstraintLayout Group, which bind casts from whatever ViewFinder.find returns for
   * g_empty_record.
   */
  @NonNull
  public final Group gEmptyRecord;

  @NonNull
  public final Group gRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvDetails;

  /**
   * vDivision, vDivision2 and vDivision3 are plain View fields, so their lookups need no cast and
   * accept any view class.
   */
  @NonNull
  public final View vDivision;

  @NonNull
  public final View vDivision2;

  @NonNull
  public final View vDivision3;

  public ConsumeDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gEmptyRecord, @NonNull Group gRecord, @NonNull ImageView ivBack,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvDetails, @NonNull View vDivision,
      @NonNull View vDivision2, @NonNull View vDivision3) {
    this.rootView = rootView;
    this.gEmptyRecord = gEmptyRecord;
    this.gRecord = gRecord;
    this.ivBack = ivBack;
    this.rgType = rgType;
    this.rvDetails = rvDetails;
    this.vDivision = vDivision;
    this.vDivision2 = vDivision2;
    this.vDivision3 = vDivision3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching happens
    // separately below through addView.
    View root = inflater.inflate(R.layout.activity_consume_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ConsumeDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.g_empty_record;
      Group gEmptyRecord = (Group) ViewFinder.find(R.id.g_empty_record, rootView);
      if (gEmptyRecord == null) {
        break missingId;
      }

      id = R.id.g_record;
      Group gRecord = (Group) ViewFinder.find(R.id.g_record, rootView);
      if (gRecord == null) {
        break missingId;
      }

      // imageView must be present for bind to succeed, though no field stores it.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.find(R.id.imageView, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.find(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_more;
      // rb_more and rb_this_month are required to exist, but only their RadioGroup rg_type is
      // exposed, so callers reach the buttons through rgType.
      RadioButton rbMore = (RadioButton) ViewFinder.find(R.id.rb_more, rootView);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.rb_this_month;
      RadioButton rbThisMonth = (RadioButton) ViewFinder.find(R.id.rb_this_month, rootView);
      if (rbThisMonth == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = (RadioGroup) ViewFinder.find(R.id.rg_type, rootView);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = (RecyclerView) ViewFinder.find(R.id.rv_details, rootView);
      if (rvDetails == null) {
        break missingId;
      }

      // textView2, tv_empty_record, tv_time and tv_type are checked in the same way: each must
      // exist, and none is kept.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewFinder.find(R.id.textView2, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_record;
      TextView tvEmptyRecord = (TextView) ViewFinder.find(R.id.tv_empty_record, rootView);
      if (tvEmptyRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.find(R.id.tv_time, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewFinder.find(R.id.tv_type, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = ViewFinder.find(R.id.v_division, rootView);
      if (vDivision == null) {
        break missingId;
      }

      id = R.id.v_division_2;
      View vDivision2 = ViewFinder.find(R.id.v_division_2, rootView);
      if (vDivision2 == null) {
        break missingId;
      }

      id = R.id.v_division_3;
      View vDivision3 = ViewFinder.find(R.id.v_division_3, rootView);
      if (vDivision3 == null) {
        break missingId;
      }

      // The arguments are positional and the five View and Group parameters share types, so
      // swapping two of them still compiles but binds the wrong view.
      return new ConsumeDetailActivityBinding((ConstraintLayout) rootView, gEmptyRecord, gRecord,
          ivBack, rgType, rvDetails, vDivision, vDivision2, vDivision3);
    }
    // If the first fourteen lookups succeed and v_division_3 is absent, id holds R.id.v_division_3
    // and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
