/*
 * Stand-in for Realm (io.realm), written for this build because Realm's native core does not
 * load on a desktop JVM. Keeps model objects in memory, per model class, keyed by the value of
 * their @PrimaryKey field and in insertion order, and saves the whole store as JSON (Gson) to
 * default.realm.json in the app's files directory on every commit.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final String FILE_NAME = "default.realm.json";
    private static final Realm INSTANCE = new Realm();

    private final Gson gson = new Gson();
    // Model class -> (primary key value -> stored object); both maps keep insertion order.
    private final Map<Class<?>, Map<Object, RealmObject>> store = new LinkedHashMap<>();
    private File file;

    private Realm() {
    }

    /**
     * Selects the store file in the context's files directory, loading it unless it is the one
     * already loaded.
     */
    public static void init(Context context) {
        INSTANCE.load(new File(context.getFilesDir(), FILE_NAME));
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    public void close() {
        // Nothing is held open: every commit has already been written to the file.
    }

    public void beginTransaction() {
        // Changes go straight to the in-memory store; commitTransaction saves them to the file.
    }

    public void commitTransaction() {
        save();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a new object of the class with its primary key field set, and returns the stored
     * object itself.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        // Writes need no open transaction here, unlike Realm, which throws IllegalStateException
        // when createObject is called outside a write transaction.
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            writeField(object, primaryKeyField(clazz), primaryKeyValue);
            // An object already stored under this key is silently replaced, unlike Realm, which
            // throws RealmPrimaryKeyConstraintException.
            put(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the object's fields into the stored object with the same primary key and returns
     * that one; if there is none, stores the object itself and returns it.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        RealmObject stored = objectsByKey(object.getClass()).get(primaryKeyOf(object));
        if (stored == null) {
            // The caller's own object is stored, so later changes to it alter the store even
            // without a commit; Realm instead stores a copy and returns a managed object.
            put(object);
            return object;
        }
        for (Field field : fieldsOf(object.getClass())) {
            writeField(stored, field, readField(object, field));
        }
        return (E) stored;
    }

    /**
     * Replaces the store with the contents of the file (empty if it does not exist), unless that
     * file is the one already loaded.
     */
    void load(File file) {
        if (file.equals(this.file)) {
            return;
        }
        this.file = file;
        store.clear();
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = gson.fromJson(reader, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    put((RealmObject) gson.fromJson(element, clazz));
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the stored objects of the class, in insertion order.
     */
    <E extends RealmObject> List<E> objectsOf(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (RealmObject object : objectsByKey(clazz).values()) {
            objects.add(clazz.cast(object));
        }
        return objects;
    }

    static Field findField(Class<?> clazz, String name) {
        for (Field field : fieldsOf(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + clazz.getName());
    }

    static Object readField(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void writeField(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the non-static fields of the class and its superclasses below RealmObject, made
     * accessible.
     */
    private static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fieldsOf(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No @PrimaryKey field in " + clazz.getName());
    }

    private static Object primaryKeyOf(RealmObject object) {
        return readField(object, primaryKeyField(object.getClass()));
    }

    private Map<Object, RealmObject> objectsByKey(Class<?> clazz) {
        Map<Object, RealmObject> objects = store.get(clazz);
        if (objects == null) {
            objects = new LinkedHashMap<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    private void put(RealmObject object) {
        objectsByKey(object.getClass()).put(primaryKeyOf(object), object);
    }

    private void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, Map<Object, RealmObject>> entry : store.entrySet()) {
            JsonArray objects = new JsonArray();
            for (RealmObject object : entry.getValue().values()) {
                objects.add(gson.toJsonTree(object));
            }
            root.add(entry.getKey().getName(), objects);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(root, writer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
