/*
 * Provider type used by DoubleCheck, adding nothing to ValueProvider.
 */
package inject;

import provider.ValueProvider;

public interface Provider extends ValueProvider {
}
