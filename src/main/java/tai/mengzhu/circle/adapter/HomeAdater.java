/*
 * Binds each HomeModel's bus name, line name, first and last times into the four text views of an
 * item_home row; the model's other fields are not shown in the row.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.transit.circle.app.R;

import tai.mengzhu.circle.entity.HomeModel;

public class HomeAdater extends BaseQuickAdapter<HomeModel, BaseViewHolder> {
    public HomeAdater() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel item) {
        holder.setText(R.id.busName, item.busName).setText(R.id.lineName, item.lineName)
                .setText(R.id.startTime, item.startTime).setText(R.id.endTime, item.endTime);
    }
}
