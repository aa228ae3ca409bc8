/*
 * Lets the user pick a country for a phone number's area code and returns that choice to the
 * calling activity. loadData fills a master list of all countries and a second list that backs the
 * adapter. Typing in the search box rebuilds the second list by case-insensitive name match. The
 * side letter bar scrolls to the first entry for the pressed letter. Tapping a row ends the
 * activity with RESULT_OK and puts the country, as JSON, in the "country" extra.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.CountryAreaAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.sahooz.library.Country;
import com.sahooz.library.PyAdapter;
import com.sahooz.library.PyEntity;
import com.sahooz.library.SideBar;

import java.util.ArrayList;

public class GetPhoneAreaActivity extends BaseActivity {

    @BindView(R.id.et_search)
    ClearAndBanEmojiEditText etSearch;
    @BindView(R.id.rv_pick)
    RecyclerView rvPick;
    @BindView(R.id.side)
    SideBar side;
    @BindView(R.id.tv_letter)
    TextView tvLetter;

    @BindView(R.id.rightLayout)
    FrameLayout rightLayout;
    /**
     * Backs the adapter and is refilled in place by the search filter, while allCountries stays
     * the unfiltered source.
     */
    private ArrayList<Country> selectedCountries = new ArrayList<>();
    private ArrayList<Country> allCountries = new ArrayList<>();


    /**
     * The caller gets the picked country in onActivityResult under request code SELECT_AREA_CODE.
     */
    public static void actionStart(Activity from) {

        Intent intent = new Intent(from.getApplicationContext(), GetPhoneAreaActivity.class);
        from.startActivityForResult(intent, CONSTANT_ClASS.SELECT_AREA_CODE);
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.choose_phone_belongs), true);
        setToolbarNavigation(R.mipmap.icon_login_close, true);
    }

    @Override
    protected void loadData() {
        iniRv();
    }

    private void iniRv() {
        // Both lists are cleared first, so a repeated call does not add duplicate entries.
        allCountries.clear();
        //初始化数据
        allCountries.addAll(Country.getAll(this, null));
        selectedCountries.clear();
        selectedCountries.addAll(allCountries);

        // The adapter gets the same list object that the search filter later clears and refills.
        final CountryAreaAdapter countryAreaAdapter = new CountryAreaAdapter(selectedCountries, base);

        rvPick.setAdapter(countryAreaAdapter);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPick.setLayoutManager(manager);
        rvPick.setAdapter(countryAreaAdapter);
        rvPick.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty keyword matches every name, so clearing the search brings back the full
                // list. Both sides are lowercased, so "chi" matches "China".
                String keyword = s.toString();
                selectedCountries.clear();
                for (Country country : allCountries) {
                    if (country.name.toLowerCase().contains(keyword.toLowerCase())) {
                        selectedCountries.add(country);
                    }
                }
                // update receives the same list the adapter was built with, now holding only the
                // matches.
                countryAreaAdapter.update(selectedCountries);
            }
        });

        side.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                rightLayout.setBackgroundResource(R.drawable.select_country_area_bg);
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(letter);
                // -1 means the adapter has no entry for that letter, and then the list does not
                // move.
                int letterPosition = countryAreaAdapter.getLetterPosition(letter);

                if (letterPosition != -1) {
                    // Offset 0 places the first entry for that letter at the top of the visible
                    // list.
                    manager.scrollToPositionWithOffset(letterPosition, 0);
                }
            }

            @Override
            public void onReset() {
                // Resource id 0 removes the background that was set while a letter was pressed.
                rightLayout.setBackgroundResource(0);
                tvLetter.setVisibility(View.GONE);
            }
        });

        countryAreaAdapter.setOnItemClickListener(new PyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PyEntity data, int position) {
                // The adapter holds Country entries, so the clicked item is cast back to get its
                // JSON form.
                Country country = (Country) data;
                Intent intent = new Intent();
                intent.putExtra("country", country.toJson());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because all the logic of this screen runs in the activity itself.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_area;
    }


}
