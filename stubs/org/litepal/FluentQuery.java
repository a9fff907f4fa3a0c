package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal's query builder: the where clause with its values bound as parameters, then
 * limit and offset.
 */
public class FluentQuery {
    private final String[] conditions;
    private int limit = -1;
    private int offset = 0;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<String> args = new ArrayList<>(Arrays.asList(conditions).subList(1, conditions.length));
        args.add(String.valueOf(limit));
        args.add(String.valueOf(offset));
        // Rows always come back ordered by id, unlike LitePal, which adds no order unless one is
        // asked for.
        String sql = "SELECT * FROM " + LitePal.table(modelClass) + " WHERE " + conditions[0] + " ORDER BY id LIMIT ? OFFSET ?";
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.db.rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                // This fills public String fields only, while LitePal also maps other field types.
                for (Field field : LitePal.columns(modelClass)) {
                    field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
