/*
 * Declares nothing itself; its whole contract is inherited from BasePresenter.
 */
package com.welvenor.sharemall.contract;

import com.welvenor.baselibrary.presenter.BasePresenter;

public interface ShareAuthView extends BasePresenter {
}
