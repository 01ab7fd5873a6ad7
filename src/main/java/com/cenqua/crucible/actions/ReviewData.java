package com.cenqua.crucible.actions;

import com.cenqua.crucible.model.CrucibleUser;
import com.cenqua.crucible.model.Project;
import com.cenqua.crucible.model.Review;
import com.cenqua.crucible.view.FRXDO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The review data file: a plain stand-in for the program's review database, which is not part of
 * these pages. It is one JSON object with the arrays "users", "projects" and "reviews", read with
 * Gson straight into the model and view classes. Dates are written like "2026-12-01T09:30:00Z".
 * A user, project, review or file revision that is already defined may be named in place of the
 * object: a user by its userName, a project or file revision by its id, a review by its permaId.
 * So a review names its parent only after the parent, and its file revisions come before its
 * comments.
 */
public final class ReviewData {
    final Map<String, CrucibleUser> users = new LinkedHashMap<>();
    final Map<String, Project> projects = new LinkedHashMap<>();
    final Map<String, Review> reviews = new LinkedHashMap<>();
    /** The file as it was read, for backups. */
    JsonObject file;

    public static ReviewData read(Reader in) {
        ReviewData data = new ReviewData();
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssX")
                .registerTypeAdapterFactory(named(CrucibleUser.class, CrucibleUser::getUserName, data.users))
                .registerTypeAdapterFactory(named(Project.class, p -> String.valueOf(p.getId()), data.projects))
                .registerTypeAdapterFactory(named(Review.class, Review::getPermaId, data.reviews))
                .registerTypeAdapterFactory(named(FRXDO.class, f -> String.valueOf(f.getId()), new HashMap<>()))
                .create();
        JsonObject root = data.file = JsonParser.parseReader(in).getAsJsonObject();
        gson.fromJson(root.get("users"), CrucibleUser[].class);
        gson.fromJson(root.get("projects"), Project[].class);
        gson.fromJson(root.get("reviews"), Review[].class);
        return data;
    }

    /** Reads a T in full, keeping it under its key, or by that key when the file names it. */
    private static <T> TypeAdapterFactory named(Class<T> type, Function<T, String> key, Map<String, T> known) {
        return new TypeAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <X> TypeAdapter<X> create(Gson gson, TypeToken<X> token) {
                if (token.getRawType() != type)
                    return null;
                TypeAdapter<T> full = gson.getDelegateAdapter(this, TypeToken.get(type));
                return (TypeAdapter<X>) new TypeAdapter<T>() {
                    @Override
                    public void write(JsonWriter out, T value) throws IOException {
                        full.write(out, value);
                    }

                    @Override
                    public T read(JsonReader in) throws IOException {
                        if (in.peek() != JsonToken.BEGIN_OBJECT) {
                            String name = in.nextString();
                            if (!known.containsKey(name))
                                throw new JsonParseException("No " + type.getSimpleName() + " " + name + " is defined before " + in.getPath());
                            return known.get(name);
                        }
                        T value = full.read(in);
                        known.put(key.apply(value), value);
                        return value;
                    }
                };
            }
        };
    }
}
