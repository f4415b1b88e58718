/*
 * Status filter for entrusts: "待处理" sets status "0", "已处理" sets "1" and "全部" sets an empty status.
 * Each pick reloads the list.
 */
package com.braterix.ucaplatform.view.business.fragment;

/**
 * Entrusts by status.
 */
public class EntrustRightClickListener extends FilterClickListener {
    private final EntrustFrag host;

    public EntrustRightClickListener(EntrustFrag host) {
        super(host, "状态", new String[]{"全部", "待处理", "已处理"}, new String[]{"", "0", "1"});
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        host.viewModel.status = value;
        host.viewModel.loadData();
    }
}
