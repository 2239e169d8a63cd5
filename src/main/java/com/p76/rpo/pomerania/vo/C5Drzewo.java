/*
 * Serializable holder for a two-level lookup: outer string keys lead to inner maps, whose string
 * keys lead to lists of Entity items.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class C5Drzewo implements Serializable {
    private static final long serialVersionUID = 5174443775016463170L;

    /**
     * LinkedHashMap keeps keys in insertion order; the field stays null until setTree is called.
     */
    private LinkedHashMap<String, LinkedHashMap<String, List<Entity>>> tree;

    public LinkedHashMap<String, LinkedHashMap<String, List<Entity>>> getTree() {
        return tree;
    }

    public void setTree(LinkedHashMap<String, LinkedHashMap<String, List<Entity>>> tree) {
        this.tree = tree;
    }

}
