// Stand-in for AndroidPicker's AddressPicker (not served): a dialog with a province wheel and a
// city wheel over cities.txt (province:city,city). Mode 1 picks a province and a city, no county.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends Dialog {
    private final List<String> provinces = new ArrayList<>();
    private final List<String[]> cities = new ArrayList<>();
    private final NumberPicker provinceWheel, cityWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("cities.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] parts = line.split(":");
                provinces.add(parts[0]);
                cities.add(parts[1].split(","));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        provinceWheel = wheel(provinces.toArray(new String[0]));
        cityWheel = wheel(cities.get(0));
        provinceWheel.setOnValueChangedListener((wheel, old, value) -> show(cityWheel, cities.get(value)));
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(confirm);
        setTitle("选择城市");
        setContentView(root);
    }

    private NumberPicker wheel(String[] values) {
        NumberPicker wheel = new NumberPicker(getContext());
        show(wheel, values);
        return wheel;
    }

    private static void show(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
    }

    /** Only mode 1, province and city, is offered. */
    public void setAddressMode(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    private void confirm() {
        String[] list = cities.get(provinceWheel.getValue());
        String city = list[Math.min(cityWheel.getValue(), list.length - 1)];
        dismiss();
        if (listener != null) {
            listener.onAddressPicked(new ProvinceEntity(provinces.get(provinceWheel.getValue())), new CityEntity(city), null);
        }
    }
}
