package com.zaldelor.dll.domain;

/**
 * Built by the native scanner from a library's name, its path and the ordinal of the algorithm
 * that found it.
 */
public class Library {
    private final String name;
    private final String path;
    private final Algorithm algorithm;

    public Library(String name, String path, long algorithm) {
        this.name = name;
        this.path = path;
        this.algorithm = Algorithm.getByInd(algorithm);
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }
}
