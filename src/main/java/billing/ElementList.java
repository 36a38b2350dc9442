/*
 * A general-purpose list wrapper whose element type depends on which methods are used: keyframe
 * entries, Records ordered by header order, trim-path contents, key=value strings or class
 * mappings. The kind field affects only construction and toString, and the size constructor always
 * sets kind 4. Each method casts items to the type it expects, so mixing element types in one
 * instance ends in a ClassCastException. The list starts null for kind 8; only insertSorted,
 * addAll and toString guard against that.
 */
package billing;

import android.graphics.Matrix;
import android.graphics.Path;

import animation.Keyframe;
import animation.KeyframeAnimation;
import animation.StaticAnimation;
import animation.keyframe.KeyframeValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import records.Record;

import registry.ClassMapping;

import shapes.TrimPathContent;

import utils.PathUtils;

import values.KeyframeEntry;

public final class ElementList implements KeyframeValue {
    /**
     * Chooses the initial list in the two-argument constructor and the output format of toString.
     */
    public final int kind;
    public ArrayList items;

    /**
     * Preallocates capacity for size items; a negative size makes ArrayList throw.
     */
    public ElementList(int size) {
        this.kind = 4;
        this.items = new ArrayList(size);
    }

    @Override
    public boolean isStatic() {
        // True only for exactly one entry that is itself static; an empty list gives false rather
        // than failing.
        ArrayList arrayList = this.items;
        return arrayList.size() == 1 && ((KeyframeEntry) arrayList.get(0)).isStatic();
    }

    @Override
    public List getKeyframes() {
        return this.items;
    }

    public void add(Object obj) {
        this.items.add(obj);
    }

    @Override
    public Keyframe createAnimation() {
        // Decides by the first entry alone, so an empty list throws IndexOutOfBoundsException, and
        // a static first entry yields a StaticAnimation even if later entries vary.
        ArrayList arrayList = this.items;
        return ((KeyframeEntry) arrayList.get(0)).isStatic() ? new StaticAnimation(arrayList, 1) : new KeyframeAnimation(arrayList);
    }

    // Keeps the list ordered by the entries' header order.
    public void insertSorted(Record element) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // Inserts before the first element with a strictly greater order, so equal orders keep
        // arrival order: with orders 1, 3, 3, a new 3 is appended after both 3s.
        for (int i = 0; i < this.items.size(); i++) {
            if (((Record) this.items.get(i)).header.order > element.header.order) {
                this.items.add(i, element);
                return;
            }
        }
        this.items.add(element);
    }

    /**
     * Merges element by element through insertSorted, keeping the combined list ordered at a cost
     * of one scan per added item; a source with a null list adds nothing.
     */
    public void addAll(ElementList elementList) {
        if (elementList.items != null) {
            if (this.items == null) {
                this.items = new ArrayList(elementList.items.size());
            }
            Iterator it = elementList.items.iterator();
            while (it.hasNext()) {
                insertSorted((Record) it.next());
            }
        }
    }

    /**
     * Every kind except 8 starts with an empty list; kind 8 starts with null, so only the
     * null-guarded methods work on it until a list is assigned.
     */
    public ElementList(int kind, byte ignored) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.items = new ArrayList();
                break;
            case 3:
                this.items = new ArrayList();
                break;
            case 6:
                this.items = new ArrayList();
                break;
            case 7:
                this.items = new ArrayList();
                break;
            case 8:
                this.items = null;
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    /**
     * Accepts an array, Collection, Iterable or Iterator, checked in that order so collections use
     * bulk addAll; null and empty arrays add nothing, and any other type throws
     * UnsupportedOperationException.
     */
    public void spread(Object value) {
        ArrayList arrayList = this.items;
        if (value == null) {
            return;
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            if (values.length > 0) {
                // Grows the list once up front, so appending, for example, 1000 array elements
                // does not trigger repeated resizing.
                arrayList.ensureCapacity(arrayList.size() + values.length);
                Collections.addAll(arrayList, values);
                return;
            }
            return;
        }
        if (value instanceof Collection) {
            arrayList.addAll((Collection) value);
            return;
        }
        if (value instanceof Iterable) {
            for (Object obj : (Iterable) value) {
                arrayList.add(obj);
            }
            return;
        }
        if (!(value instanceof Iterator)) {
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
        }
        Iterator it = (Iterator) value;
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
    }

    /**
     * Stores the pair as one string, for example value 5 with key "x" becomes "x=5".
     */
    public void addKeyValue(Object value, String key) {
        this.items.add(key + "=" + value);
    }

    public void applyToPath(Path path) {
        ArrayList arrayList = this.items;
        // Applies trim paths from last to first, skipping null or hidden ones; start and end are
        // percentages scaled to 0–1 and offset is degrees divided by 360, so start 25 becomes 0.25
        // and offset 90 becomes 0.25.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathContent trimPath = (TrimPathContent) arrayList.get(size);
            Matrix matrix = PathUtils.MATRIX;
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrimPath(path, trimPath.start.floatValue() / 100.0f, trimPath.end.floatValue() / 100.0f, trimPath.offset.floatValue() / 360.0f);
            }
        }
    }

    @Override
    public String toString() {
        // Kind 3 prints the list itself, kind 8 prints each Record on its own line (or an empty
        // string when the list is null), and other kinds fall back to Object's identity string.
        int i = this.kind;
        if (i != 3) {
            if (i != 8) {
                return super.toString();
            }
            if (this.items == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                sb.append(((Record) it.next()).toString()).append('\n');
            }
            return sb.toString();
        }
        return this.items.toString();
    }

    /**
     * Returns only the target class when it is already a supertype of from; otherwise collects, in
     * list order and without duplicates, every mapped target class whose source accepts from and
     * which is a subtype of to. Synchronized on this instance.
     */
    public synchronized ArrayList findMatching(Class from, Class to) {
        ArrayList arrayList = new ArrayList();
        if (to.isAssignableFrom(from)) {
            arrayList.add(to);
            return arrayList;
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ClassMapping mapping = (ClassMapping) it.next();
            if (mapping.fromClass.isAssignableFrom(from) && to.isAssignableFrom(mapping.toClass) && !arrayList.contains(mapping.toClass)) {
                arrayList.add(mapping.toClass);
            }
        }
        return arrayList;
    }
}
