package com.camera.pp.takepotos.bean;

/**
 * A person of a staff role chosen for an album.
 */
public class Camrest {
    private String member_id;
    private String name;
}
