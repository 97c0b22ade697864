// Stand-in for AndroidPicker: province and city wheels over cities.txt (province:city,city...).
package com.github.gzuliyujiang.wheelpicker;

import android.app.*;
import android.widget.*;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.*;

import java.util.*;

public class AddressPicker extends Dialog {
    private final List<String> provinces = new ArrayList<>();
    private final List<String[]> cities = new ArrayList<>();
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        Scanner in = new Scanner(getClass().getResourceAsStream("cities.txt"), "UTF-8");
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(":");
            provinces.add(line[0]);
            cities.add(line[1].split(","));
        }
        NumberPicker provinceWheel = wheel(new NumberPicker(activity), provinces.toArray(new String[0]));
        NumberPicker cityWheel = wheel(new NumberPicker(activity), cities.get(0));
        provinceWheel.setOnValueChangedListener((wheel, old, value) -> wheel(cityWheel, cities.get(value)));
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String[] list = cities.get(provinceWheel.getValue());
            dismiss();
            listener.onAddressPicked(new ProvinceEntity(provinces.get(provinceWheel.getValue())),
                    new CityEntity(list[Math.min(cityWheel.getValue(), list.length - 1)]), null);
        });
        LinearLayout root = new LinearLayout(activity);
        root.addView(provinceWheel);
        root.addView(cityWheel);
        root.addView(confirm);
        setContentView(root);
    }

    private static NumberPicker wheel(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        return wheel;
    }

    /**
     * Empty here, so the mode is ignored and both the province and city wheels always show; in
     * AndroidPicker this call chooses which wheels the picker shows.
     */
    public void setAddressMode(int mode) {}

    public void setOnAddressPickedListener(OnAddressPickedListener listener) { this.listener = listener; }
}
