/*
 * Declares the chained setters for one ContactItem row. Each setter returns the builder itself, so
 * a controller can chain them in any order. avatarRenderer and mappedContact fill the fields that
 * ContactItem's bind reads. The id, layout and listener methods set how the list tells rows apart,
 * which layout a row inflates and which callbacks run when it is bound or shown.
 */
package im.vector.app.features.contactsbook;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

/**
 * Builder for the model {@link ContactItem}.
 * <p>
 * This interface is implemented by {@link ContactItem_}.
 */
@EpoxyBuildScope
public interface ContactItemBuilder {
  ContactItemBuilder onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> p0);

  ContactItemBuilder onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> p0);

  ContactItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> p0);

  ContactItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> p0);

  /**
   * Optional: without it, a contact that has no photo gets no avatar drawn.
   */
  ContactItemBuilder avatarRenderer(AvatarRenderer p0);

  /**
   * Without a contact, bind leaves the row's views untouched.
   */
  ContactItemBuilder mappedContact(MappedContact p0);

  ContactItemBuilder id(long p0);

  /**
   * All the numbers are combined into a single long id.
   */
  ContactItemBuilder id(Number... p0);

  ContactItemBuilder id(long p0, long p1);

  ContactItemBuilder id(CharSequence p0);

  ContactItemBuilder id(CharSequence p0, CharSequence... p1);

  ContactItemBuilder id(CharSequence p0, long p1);

  /**
   * Replaces the row's default layout, which must still hold the views the holder looks up.
   */
  ContactItemBuilder layout(int p0);

  /**
   * Lets a grid give this row a span size other than the default.
   */
  ContactItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
