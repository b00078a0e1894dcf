/*
 * Binds the favourites_fragment_list screen, a reduced form of the favourites screen. It has the
 * list, back button, progress bar, one text view, a container and the empty-state include, but no
 * category tiles. inflate creates the tree and defers to bind, which checks each child in turn and
 * binds the include through FavouritesEmptyStateBinding. The caller gets either a complete binding
 * or a NullPointerException naming the first missing id.
 */
package tech.telsalor.telrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.telsalor.telrino.R;

/**
 * A view binding instance
 * class for the {@link R.layout#favourites_fragment_list}
 * layout file.
 */
public final class FavouritesFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Nested binding rather than a view; the empty-state image and texts are reached as
   * favouriteEmptyState.imageView2 and so on.
   */
  @NonNull
  public final FavouritesEmptyStateBinding favouriteEmptyState;

  @NonNull
  public final ImageButton ibBackFromFavourites;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rcFavouritesList;

  @NonNull
  public final TextView textView49;

  private FavouritesFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull FavouritesEmptyStateBinding favouriteEmptyState,
      @NonNull ImageButton ibBackFromFavourites, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView rcFavouritesList, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.favouriteEmptyState = favouriteEmptyState;
    this.ibBackFromFavourites = ibBackFromFavourites;
    this.progressBar2 = progressBar2;
    this.rcFavouritesList = rcFavouritesList;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouritesFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouritesFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. With attach false the inflater returns the new
    // root, which bind requires, and attaching follows only when asked for.
    View root = inflater.inflate(R.layout.favourites_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouritesFragmentListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.favouriteEmptyState;
      View favouriteEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favouriteEmptyState == null) {
        break missingId;
      }
      // Bound as soon as it is found. An included root that is not a ConstraintLayout throws
      // ClassCastException. A missing inner view such as textView10 throws naming that inner id,
      // before ibBackFromFavourites is checked.
      FavouritesEmptyStateBinding binding_favouriteEmptyState = FavouritesEmptyStateBinding.bind(favouriteEmptyState);

      id = R.id.ibBackFromFavourites;
      ImageButton ibBackFromFavourites = ViewBindings.findChildViewById(rootView, id);
      if (ibBackFromFavourites == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rcFavouritesList;
      RecyclerView rcFavouritesList = ViewBindings.findChildViewById(rootView, id);
      if (rcFavouritesList == null) {
        break missingId;
      }

      // Last lookup; reaching it means every earlier child was found, so a failure here always
      // reports textView49.
      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      return new FavouritesFragmentListBinding((ConstraintLayout) rootView, constraintLayout6,
          binding_favouriteEmptyState, ibBackFromFavourites, progressBar2, rcFavouritesList,
          textView49);
    }
    // Reached only by a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
