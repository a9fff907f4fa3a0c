package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal (the ORM is not served): one table per model class, named after the class,
 * with a text column per public String field, on Android's own SQLite.
 */
public class LitePal {
    static SQLiteDatabase db;
    private static final Set<String> tables = new HashSet<>();

    public static void initialize(Context context) {
        // This always opens litepal.db and ignores the litepal.xml settings that LitePal reads for
        // its database name, version and tables.
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(db, table(modelClass));
    }

    public static void saveAll(Collection<?> models) {
        db.beginTransaction();
        try {
            for (Object model : models) {
                ContentValues values = new ContentValues();
                for (Field field : columns(model.getClass())) {
                    values.put(field.getName(), (String) field.get(model));
                }
                db.insertOrThrow(table(model.getClass()), null, values);
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** Creates the class's table if it is missing, and returns its name. */
    static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase();
        if (!tables.add(name)) {
            return name;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return name;
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getFields()) {
            // Only public non-static String fields become columns, while LitePal also maps private
            // fields and other types.
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }
}
