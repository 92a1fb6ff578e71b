/*
 * Declares the chained setters that a controller calls to describe one ContactDetailItem row. Each
 * call stores a value or listener on the model and returns the same builder, so the calls can come
 * in any order before the model is added. The stored values land in ContactDetailItem's fields,
 * which its bind copies onto the row's views.
 */
package im.vector.app.features.contactsbook;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the model {@link ContactDetailItem}.
 * <p>
 * This interface is implemented by {@link ContactDetailItem_}.
 */
@EpoxyBuildScope
public interface ContactDetailItemBuilder {
  ContactDetailItemBuilder onBind(OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> p0);

  ContactDetailItemBuilder onUnbind(OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> p0);

  ContactDetailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> p0);

  ContactDetailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> p0);

  ContactDetailItemBuilder threePid(String p0);

  /**
   * Leaving this null hides the second line of the row when it is bound.
   */
  ContactDetailItemBuilder matrixId(String p0);

  /**
   * Set on the whole row's view in bind, so a tap anywhere on the row calls it with that view.
   */
  ContactDetailItemBuilder clickListener(Function1<? super View, Unit> p0);

  ContactDetailItemBuilder id(long p0);

  ContactDetailItemBuilder id(Number... p0);

  ContactDetailItemBuilder id(long p0, long p1);

  /**
   * The string is hashed into the model's long id, so the same text always gives the same id.
   */
  ContactDetailItemBuilder id(CharSequence p0);

  ContactDetailItemBuilder id(CharSequence p0, CharSequence... p1);

  ContactDetailItemBuilder id(CharSequence p0, long p1);

  ContactDetailItemBuilder layout(int p0);
}
