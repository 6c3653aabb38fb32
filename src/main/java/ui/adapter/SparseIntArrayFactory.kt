/*
 * Zero-argument function that builds a new SparseIntArray on each call.
 */
package ui.adapter

import android.util.SparseIntArray

class SparseIntArrayFactory : () -> SparseIntArray {
  companion object {
    /**
     * One shared instance is enough, since the class holds no state.
     */
    val Instance: SparseIntArrayFactory = SparseIntArrayFactory()
  }

  /**
   * Returns a fresh [SparseIntArray].
   */
  override fun invoke(): SparseIntArray {
    return SparseIntArray()
  }
}
