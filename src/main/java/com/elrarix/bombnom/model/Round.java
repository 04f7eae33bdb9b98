/*
 * Defines three constants carrying wire values 0 to 2, and fromValue turns such a number back into
 * its constant.
 */
package com.elrarix.bombnom.model;

public enum Round {
  
  ROUND_1(0),
  
  ROUND_2(1),
  
  ROUND_3(2)
  ;
  
  /**
   * Value of the enum
   */
  public final int value;
  
  private Round(int value) {
    this.value = value;
  }
  
  public static Round fromValue(int value) {
    Round result;
    switch (value) { //@formatter:off
      case 0:  result = ROUND_1; break;
      case 1:  result = ROUND_2; break;
      case 2:  result = ROUND_3; break;
      // Any other number, e.g. 3 or -1, yields null rather than an exception, so callers must
      // handle null.
      default: result = null;    break;
    } //@formatter:on
    return result;
  }
}
