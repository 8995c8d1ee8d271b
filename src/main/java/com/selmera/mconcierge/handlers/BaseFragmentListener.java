/*
 * Host callbacks for fragment resumes and for handling back requests.
 */
package com.selmera.mconcierge.handlers;

import com.selmera.mconcierge.BaseFragment;

public interface BaseFragmentListener {
    void onFragmentResumed(BaseFragment fragment);

	public boolean onFragmentRequestGoBack();
}
