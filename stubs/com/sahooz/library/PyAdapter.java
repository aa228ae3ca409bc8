// Replacement written for this app (the country picker library is not served by Maven Central):
// a RecyclerView adapter that sorts PyEntity items by pinyin and puts a letter header
// (LetterEntity) before each first-letter group; "#" (pinyin not starting with a-z) comes last.
// Subclasses create and bind the two kinds of rows; a tap on an item row goes to
// OnItemClickListener.
package com.sahooz.library;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;

    /** 排好序的行：字母头和条目混在一起 */
    public final ArrayList<PyEntity> entityList = new ArrayList<>();
    public final HashSet<LetterEntity> letterSet = new HashSet<>();
    private OnItemClickListener listener;

    private static final Comparator<PyEntity> COMPARATOR = new Comparator<PyEntity>() {
        @Override
        public int compare(PyEntity o1, PyEntity o2) {
            String l1 = letterOf(o1);
            String l2 = letterOf(o2);
            if (!l1.equals(l2)) {
                if ("#".equals(l1)) {
                    return 1;
                }
                if ("#".equals(l2)) {
                    return -1;
                }
                return l1.compareTo(l2);
            }
            // 同一组里字母头在最前
            if (o1 instanceof LetterEntity) {
                return o2 instanceof LetterEntity ? 0 : -1;
            }
            if (o2 instanceof LetterEntity) {
                return 1;
            }
            return pinyinOf(o1).compareTo(pinyinOf(o2));
        }
    };

    public PyAdapter(List<? extends PyEntity> entities) {
        update(entities);
    }

    /** 用新的条目重建列表（会复制一份，不持有传入的 list） */
    public void update(List<? extends PyEntity> entities) {
        entityList.clear();
        letterSet.clear();
        for (PyEntity entity : entities) {
            entityList.add(entity);
            letterSet.add(new LetterEntity(letterOf(entity)));
        }
        entityList.addAll(letterSet);
        Collections.sort(entityList, COMPARATOR);
        notifyDataSetChanged();
    }

    /** 大写首字母，如 "Z"；首字母不是 a-z 时为 "#" */
    public static String letterOf(PyEntity entity) {
        if (entity instanceof LetterEntity) {
            return ((LetterEntity) entity).letter;
        }
        String pinyin = pinyinOf(entity);
        if (pinyin.length() > 0) {
            char c = Character.toUpperCase(pinyin.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    private static String pinyinOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        return pinyin == null ? "" : pinyin.toLowerCase();
    }

    /** 字母头所在的行，没有这个字母时为 -1 */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < entityList.size(); i++) {
            PyEntity entity = entityList.get(i);
            if (entity instanceof LetterEntity && ((LetterEntity) entity).letter.equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isLetter(int position) {
        return entityList.get(position) instanceof LetterEntity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isLetter(position) ? TYPE_LETTER : TYPE_OTHER;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        PyEntity entity = entityList.get(position);
        if (entity instanceof LetterEntity) {
            holder.itemView.setOnClickListener(null);
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(entityList.get(pos), pos);
                    }
                }
            });
            onBindHolder(holder, entity, position);
        }
    }

    /** 字母头的行 */
    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    /** 条目的行 */
    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindLetterHolder(VH holder, LetterEntity entity, int position);

    public abstract void onBindHolder(VH holder, PyEntity entity, int position);

    public interface OnItemClickListener {
        void onItemClick(PyEntity entity, int position);
    }

    /** 字母头，如 "A" */
    public static final class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @Override
        public String getPinyin() {
            return letter.toLowerCase();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LetterEntity && ((LetterEntity) o).letter.equals(letter);
        }

        @Override
        public int hashCode() {
            return letter.hashCode();
        }
    }
}
