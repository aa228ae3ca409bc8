/*
 * Shows Country items grouped under letter headers, with PyAdapter building the groups and
 * choosing which holder type each row gets. Letter rows and country rows use different layouts but
 * share one ViewHolder class.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsatix.feidao.R;
import com.sahooz.library.Country;
import com.sahooz.library.PyAdapter;
import com.sahooz.library.PyEntity;

import java.util.List;

/**
 * 国家/地区区号列表：按首字母分组，每组前有字母头
 */
public class CountryAreaAdapter extends PyAdapter<CountryAreaAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater inflater;

    public CountryAreaAdapter(List<Country> countries, Context context) {
        super(countries);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateLetterHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_country_letter, parent, false));
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_country_area, parent, false));
    }

    @Override
    public void onBindLetterHolder(ViewHolder holder, LetterEntity entity, int position) {
        // Header rows fill only the name view and never touch tvCode, so the letter layout needs
        // no code view.
        holder.tvName.setText(entity.letter);
    }

    @Override
    public void onBindHolder(ViewHolder holder, PyEntity entity, int position) {
        // Non-header rows come from the Country list passed to the constructor, so this cast holds
        // for them.
        Country country = (Country) entity;
        holder.tvName.setText(country.name);
        // The dialling code gets a leading plus; for example, a code of 1 is shown as "+1".
        holder.tvCode.setText("+" + country.code);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCode;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvCountryName);
            tvCode = itemView.findViewById(R.id.tvCountryCode);
        }
    }
}
