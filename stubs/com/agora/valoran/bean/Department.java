// Stand-in for the Valoran meeting engine SDK, which no registry serves: a department of the address book.
package com.agora.valoran.bean;

public class Department {
    public String id;
    public String name;
    public String parentId;
    public int memberCount;
}
