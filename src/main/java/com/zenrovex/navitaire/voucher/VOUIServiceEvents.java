/*
 * A callback pair that a caller implements to be told when an operation starts and when it
 * completes.
 */
package com.zenrovex.navitaire.voucher;

public interface VOUIServiceEvents {
	void Completed(VOUOperationResult oResult);
	void Starting();
}
