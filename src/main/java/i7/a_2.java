/*
 * Interface that joins v1_2, y_2 and l7.p_2 into one type without adding members.
 */
package i7;

import h7.v1_2;

import h8.y_2;

public interface a_2 extends v1_2, y_2, l7.p_2 {
}
