/*
 * Holds the region tree loaded by loadData(), builds a bottom dialog with three NumberPicker
 * wheels and keeps the indexes and entries of the last confirmed pick. Turning the province wheel
 * reloads the city and area wheels at 0, and turning the city wheel reloads the area wheel. Only
 * the confirm button writes the pick, through select(), so cancelling leaves the previous pick and
 * indexes unchanged. cities() and areas() read missing or null lists at any level as empty, and
 * setValues gives an empty level a single blank row.
 */
package com.welvenor.baselibrary.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatDialog;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.CityChoiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a province, city and district from the region tree of the server, in three wheels at the
 * bottom of the screen. The picked entries stay readable after the dialog closes; a level without
 * entries gives null.
 */
public class CityPicker {

    public interface OnPickListener {
        void onPick(int provinceIndex, int cityIndex, int areaIndex, View view);
    }

    private final Context context;
    /**
     * Never null, because loadData stores an empty list when there is no data.
     */
    private List<CityChoiceEntity> provinces = new ArrayList<>();
    /**
     * Kept in the same order as provinces, so a province wheel value is also an index into
     * provinces.
     */
    private final List<String> provinceNames = new ArrayList<>();

    private CityChoiceEntity selectedProvince;
    private CityChoiceEntity.CListBean selectedCity;
    private CityChoiceEntity.CListBean.DListBean selectedArea;
    /**
     * Indexes of the last confirmed pick. showPicker opens the wheels at these, and loadData
     * resets them to 0.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;

    public CityPicker(Context context) {
        this.context = context;
    }

    public void loadData(BaseData<List<CityChoiceEntity>> data) {
        // A null response or a null list gives an empty tree, on which showPicker does nothing.
        provinces = data != null && data.getData() != null ? data.getData() : new ArrayList<>();
        provinceNames.clear();
        for (CityChoiceEntity province : provinces) {
            provinceNames.add(province.getName());
        }
        provinceIndex = cityIndex = areaIndex = 0;
    }

    public List<String> getProvinceNames() {
        return provinceNames;
    }

    public CityChoiceEntity getSelectedProvince() {
        return selectedProvince;
    }

    public CityChoiceEntity.CListBean getSelectedCity() {
        return selectedCity;
    }

    public CityChoiceEntity.CListBean.DListBean getSelectedArea() {
        return selectedArea;
    }

    /**
     * Opens the wheels at the last pick; confirm stores the pick and then calls the listener.
     */
    public void showPicker(OnPickListener listener) {
        // With nothing to pick from, no dialog opens and the listener is not called.
        if (provinces.isEmpty()) {
            return;
        }
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.baselib_dialog_city_picker);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        NumberPicker provincePicker = dialog.findViewById(R.id.baselib_city_picker_province);
        NumberPicker cityPicker = dialog.findViewById(R.id.baselib_city_picker_city);
        NumberPicker areaPicker = dialog.findViewById(R.id.baselib_city_picker_area);

        setValues(provincePicker, provinceNames, provinceIndex);
        // setValues caps the saved index, so an index past the end of a shorter list shows the
        // last row.
        setValues(cityPicker, cityNames(provinceIndex), cityIndex);
        setValues(areaPicker, areaNames(provinceIndex, cityIndex), areaIndex);
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // A new province starts at its first city and that city's first area.
            setValues(cityPicker, cityNames(newVal), 0);
            setValues(areaPicker, areaNames(newVal, 0), 0);
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setValues(areaPicker, areaNames(provincePicker.getValue(), newVal), 0));

        dialog.findViewById(R.id.baselib_city_picker_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.baselib_city_picker_ok).setOnClickListener(v -> {
            // The pick is stored before the listener runs, so the listener can already read it
            // through getSelectedProvince() and the other getters.
            select(provincePicker.getValue(), cityPicker.getValue(), areaPicker.getValue());
            dialog.dismiss();
            if (listener != null) {
                listener.onPick(provinceIndex, cityIndex, areaIndex, v);
            }
        });
        dialog.show();
    }

    private void select(int province, int city, int area) {
        provinceIndex = province;
        cityIndex = city;
        areaIndex = area;
        selectedProvince = provinces.get(province);
        List<CityChoiceEntity.CListBean> cities = cities(province);
        // Example: a province with no cities shows one blank row at value 0. Since 0 < 0 is false,
        // selectedCity and, in turn, selectedArea are both null.
        selectedCity = city < cities.size() ? cities.get(city) : null;
        List<CityChoiceEntity.CListBean.DListBean> areas = areas(province, city);
        selectedArea = area < areas.size() ? areas.get(area) : null;
    }

    private List<CityChoiceEntity.CListBean> cities(int province) {
        // The bound check guards the province index, and a null c_list becomes an empty list.
        List<CityChoiceEntity.CListBean> cities = province < provinces.size() ? provinces.get(province).getC_list() : null;
        return cities != null ? cities : Collections.<CityChoiceEntity.CListBean>emptyList();
    }

    private List<CityChoiceEntity.CListBean.DListBean> areas(int province, int city) {
        List<CityChoiceEntity.CListBean> cities = cities(province);
        List<CityChoiceEntity.CListBean.DListBean> areas = city < cities.size() ? cities.get(city).getD_list() : null;
        return areas != null ? areas : Collections.<CityChoiceEntity.CListBean.DListBean>emptyList();
    }

    private List<String> cityNames(int province) {
        List<String> names = new ArrayList<>();
        for (CityChoiceEntity.CListBean city : cities(province)) {
            names.add(city.getName());
        }
        return names;
    }

    private List<String> areaNames(int province, int city) {
        List<String> names = new ArrayList<>();
        for (CityChoiceEntity.CListBean.DListBean area : areas(province, city)) {
            names.add(area.getName());
        }
        return names;
    }

    /**
     * An empty level shows one blank row.
     */
    private static void setValues(NumberPicker picker, List<String> names, int value) {
        // A NumberPicker needs at least one row, and the blank row keeps both min and max at 0.
        String[] values = names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
        // The old labels are cleared first because, while they are still set, a larger max would
        // index past their end. The new labels are set only after min and max, when their count
        // matches the range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Math.min keeps the value inside the range; for example, a saved index of 5 on a
        // three-row wheel shows row 2.
        picker.setValue(Math.min(value, values.length - 1));
        // Must come after setMaxValue, which recomputes wrapping from the row count and would
        // overwrite an earlier setting.
        picker.setWrapSelectorWheel(false);
    }
}
