/*
 * Orders SearchSummary objects by how many items each holds, fewest first, using Integer.compare
 * so large counts cannot overflow.
 */
package app.ui.callbacks;

import com.torsanix.newapi.model.page.SearchSummary;

import java.util.Comparator;

public final class SearchSummaryComparator implements Comparator {
   @Override
   public final int compare(final Object a, final Object b) {
      return Integer.compare(((SearchSummary) a).getItems().size(), ((SearchSummary) b).getItems().size());
   }
}
