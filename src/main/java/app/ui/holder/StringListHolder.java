/*
 * Holds an ItemOwner and a mutable list of strings whose first entry is the title given to the
 * constructor.
 */
package app.ui.holder;

import java.util.ArrayList;

import items.ItemOwner;

public final class StringListHolder {
  public final ItemOwner owner;
  public final ArrayList<String> items = new ArrayList<>();

  public StringListHolder(ItemOwner owner, String title) {
    this.owner = owner;
    items.add(title);
  }

}
