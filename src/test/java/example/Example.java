package example;

import com.fasterxml.jackson.databind.ObjectMapper;
import syvetor.dtos.EventDTOs;

/**
 * Plays the library's caller: reads the JSON of the DTO named by its argument (a binary class
 * name such as syvetor.dtos.EventDTOs$EventDTO) from standard input, prints the object and the
 * JSON written back; for an event also its Kafka key, sequence id, eid and device id.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    // args[0] must be a binary class name, so nested DTOs take a dollar sign. No argument or an
    // unknown name throws before reading.
    Object dto = mapper.readValue(System.in, Class.forName(args[0]));
    System.out.println(dto);
    System.out.println(mapper.writeValueAsString(dto));
    // Only events have the derived ids. Other DTOs stop after the JSON.
    if (dto instanceof EventDTOs.EventDTO) {
      EventDTOs.EventDTO event = (EventDTOs.EventDTO) dto;
      System.out.println("kafka key: " + event.getKafkaKey());
      System.out.println("sequence id: " + event.getSequenceId());
      System.out.println("eid: " + event.getEid());
      System.out.println("device id: " + event.getDeviceId());
    }
  }
}
