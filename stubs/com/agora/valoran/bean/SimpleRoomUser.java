// Stand-in for the Valoran meeting engine SDK, which no registry serves: a contact of the address book.
package com.agora.valoran.bean;

public class SimpleRoomUser {
    public String id;
    public String name;
    public String alias;
    public String departmentId;
}
